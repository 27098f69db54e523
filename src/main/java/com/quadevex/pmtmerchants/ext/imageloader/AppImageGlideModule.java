package com.quadevex.pmtmerchants.ext.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation compiler generates from it, in this package,
 * GlideApp, GlideOptions, GlideRequests and GlideRequest (used by AppImageLoader), and registers
 * the factory that makes Glide.with() return GlideRequests. Default Glide configuration.
 */
@GlideModule
public final class AppImageGlideModule extends AppGlideModule {
}
