/*
 * Declares the component hook that injects an ActivityPublishForQYZB.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityPublishForQYZB_GeneratedInjector {
  void injectActivityPublishForQYZB(ActivityPublishForQYZB activity);
}
