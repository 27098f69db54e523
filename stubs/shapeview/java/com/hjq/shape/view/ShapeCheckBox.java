// Stand-in for ShapeView's ShapeCheckBox (com.hjq.shape, not served by any registry here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** An AppCompatCheckBox whose background can be redrawn from code through getShapeDrawableBuilder(). */
public class ShapeCheckBox extends AppCompatCheckBox {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeCheckBox(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which reads them here into a builder set
     * as the background.
     */
    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
