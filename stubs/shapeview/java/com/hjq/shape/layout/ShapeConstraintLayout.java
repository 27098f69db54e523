// Stand-in for ShapeView's ShapeConstraintLayout (com.hjq.shape, not served by any registry here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A ConstraintLayout whose background can be redrawn from code through getShapeDrawableBuilder(). */
public class ShapeConstraintLayout extends ConstraintLayout {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which reads them here into a builder set
     * as the background.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The same builder on every call; created from the background the view has at that time. */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }
}
