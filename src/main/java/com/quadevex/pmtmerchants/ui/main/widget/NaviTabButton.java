/*
 * Builds a vertical button in code, with the icon above the label. The host sets the two
 * drawables, the title and the index. setSelectedButton then switches the drawable, the label
 * color and the view's selected state together, and setNavImageBig enlarges the icon for the
 * middle button.
 */
package com.quadevex.pmtmerchants.ui.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 主页底部 Tab 按钮：图标在上、文字在下，选中时换图标并把文字变为主题色。
 */
public class NaviTabButton extends LinearLayout {
    /**
     * Opaque ARGB colors for the selected and normal label.
     */
    private static final int COLOR_SELECTED = 0xFF2F7BF6;
    private static final int COLOR_NORMAL = 0xFF999999;

    private final ImageView mImage;
    private final TextView mTitle;
    private Drawable mSelectedImage;
    private Drawable mUnselectedImage;
    /**
     * Stored only for callers; nothing in this class reads it.
     */
    private int mIndex;

    public NaviTabButton(Context context) {
        this(context, null);
    }

    public NaviTabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NaviTabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        // A 24 dp square icon; setNavImageBig later changes it to 48 dp.
        int size = dp(24);
        addView(mImage, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setTextColor(COLOR_NORMAL);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setSelectedImage(Drawable drawable) {
        mSelectedImage = drawable;
    }

    public void setUnselectedImage(Drawable drawable) {
        mUnselectedImage = drawable;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSelectedButton(boolean selected) {
        // If a drawable was never set, choosing that state clears the icon.
        mImage.setImageDrawable(selected ? mSelectedImage : mUnselectedImage);
        mTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        // Also sets the view's own selected state, which state-list backgrounds can react to.
        setSelected(selected);
    }

    /** 中间的大按钮：图标放大 */
    public void setNavImageBig() {
        // The cast holds because the icon was added with LinearLayout.LayoutParams.
        LayoutParams params = (LayoutParams) mImage.getLayoutParams();
        params.width = dp(48);
        params.height = dp(48);
        // Setting the params again requests a new layout with the larger size.
        mImage.setLayoutParams(params);
    }

    private int dp(int value) {
        // Converts using the screen density and cuts off any fraction: at density 2.75, 24 dp
        // gives 66 px and 48 dp gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
