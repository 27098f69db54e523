/*
 * Text view that always reports itself as focused, so behaviour that waits for focus, such as a
 * marquee set through ellipsize, can run even while another view actually holds focus.
 */
package com.quadevex.pmtmerchants.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    //确保一直获得焦点
    public boolean isFocused() {
        return true;
    }
}
