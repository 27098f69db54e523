/*
 * Declares the component hook that injects an ActivityPublishForHWJS.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityPublishForHWJS_GeneratedInjector {
  void injectActivityPublishForHWJS(ActivityPublishForHWJS activity);
}
