// Stand-in for ShapeView's ShapeRadioGroup (com.hjq.shape, not served by any registry here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A RadioGroup whose background can be redrawn from code through getShapeDrawableBuilder(). */
public class ShapeRadioGroup extends RadioGroup {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which reads them here into a builder set
     * as the background.
     */
    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        // RadioGroup has no style constructor; the style attribute is not used.
        super(context, attrs);
    }

    /** The same builder on every call; created from the background the view has at that time. */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }
}
