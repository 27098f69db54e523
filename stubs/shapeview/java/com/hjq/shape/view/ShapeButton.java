// Stand-in for ShapeView's ShapeButton (com.hjq.shape, not served by any registry here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** An AppCompatButton whose background can be redrawn from code through getShapeDrawableBuilder(). */
public class ShapeButton extends AppCompatButton {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which reads them here into a builder set
     * as the background.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
