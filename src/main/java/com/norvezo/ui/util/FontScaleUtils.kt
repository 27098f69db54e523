/*
 * Pins font scale to 1 and density to the device's stable density. It does this either on a copied
 * configuration for a new context or directly on existing Resources.
 */
package com.norvezo.ui.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Prevent system font scale/display size changes from affecting layout.
 */
object FontScaleUtils {
    fun applyToConfiguration(config: Configuration) {
        config.fontScale = 1f
        config.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
    }

    fun fixedFontScaleContext(context: Context): Context {
        // Copies the configuration so the caller's own configuration is left untouched.
        val config = Configuration(context.resources.configuration)
        applyToConfiguration(config)
        return context.createConfigurationContext(config).also {
            applyFixedFontScale(it.resources)
        }
    }

    fun applyFixedFontScale(resources: Resources) {
        val config = resources.configuration
        val metrics = resources.displayMetrics
        val changed = config.fontScale != 1f ||
                config.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE
        if (changed) {
            applyToConfiguration(config)
            resources.updateConfiguration(config, metrics)
        }
        // This always runs, so sp converts like dp; for example, density 2.75 with scaledDensity
        // 3.3 ends with both at 2.75.
        metrics.scaledDensity = metrics.density
    }
}
