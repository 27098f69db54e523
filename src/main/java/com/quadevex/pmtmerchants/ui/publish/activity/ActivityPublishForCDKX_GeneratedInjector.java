/*
 * Declares the component hook that injects an ActivityPublishForCDKX.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityPublishForCDKX_GeneratedInjector {
  void injectActivityPublishForCDKX(ActivityPublishForCDKX activity);
}
