// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served by any registry here).
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Holds a view's shape (fill, gradient, stroke, corner radius); intoBackground() draws it as the
 * view's background. Layouts here carry no shape attributes, so the builder starts from the
 * background the layout gave the view, with a 1dp stroke so that a stroke color set from code shows.
 */
public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor = Color.TRANSPARENT;
    private int[] gradientColors;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeSize;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        strokeSize = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background;
            ColorStateList color = shape.getColor();
            if (color != null) {
                solidColor = color.getDefaultColor();
            }
            radius = shape.getCornerRadius();
        }
    }

    /** A plain fill; it replaces any gradient set before. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** A left-to-right gradient fill; it replaces the plain fill until setSolidColor is called. */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[] {startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Stroke width in px. */
    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    /** Corner radius in px. */
    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Corner radius in px, for callers that hold an Int (Kotlin does not widen Int to Float). */
    public ShapeDrawableBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeSize > 0) {
            drawable.setStroke(strokeSize, strokeColor);
        }
        view.setBackground(drawable);
    }
}
