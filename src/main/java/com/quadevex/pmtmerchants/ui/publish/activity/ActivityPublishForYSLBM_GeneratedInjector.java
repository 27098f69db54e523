/*
 * Declares the component hook that injects an ActivityPublishForYSLBM.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityPublishForYSLBM_GeneratedInjector {
  void injectActivityPublishForYSLBM(ActivityPublishForYSLBM activity);
}
