/*
 * Declares the component hook that injects an ActivityVideoPlayer.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityVideoPlayer_GeneratedInjector {
  void injectActivityVideoPlayer(ActivityVideoPlayer activity);
}
