// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout, not served by any registry here).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout filled from a TagAdapter, rebuilt when the adapter is set or reports a change. Each
 * tag's own views handle taps (the callers set their click listeners in getView).
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.onDataChanged = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.onDataChanged = new Runnable() {
                @Override
                public void run() {
                    showTags();
                }
            };
        }
        showTags();
    }

    private void showTags() {
        removeAllViews();
        if (adapter != null) {
            addTags(adapter);
        }
    }

    private <T> void addTags(TagAdapter<T> tags) {
        int margin = Math.round(5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.getCount(); i++) {
            View tag = tags.getView(this, i, tags.getItem(i));
            if (tag.getLayoutParams() == null) {
                // Tags inflated without a parent have no layout params: space them 5dp apart on each side.
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tag.setLayoutParams(lp);
            }
            // Tags are added as they are; the library wraps each one in a TagView and offers tag
            // click and selection listeners, which this stub lacks.
            addView(tag);
        }
    }
}
