// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator, not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/** A title whose color blends between normal and selected as the pager scrolls to or from its page. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The color follows the scroll (onEnter/onLeave), which also reports the settled page.
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        setTextColor((Integer) argb.evaluate(enterPercent, getNormalColor(), getSelectedColor()));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        setTextColor((Integer) argb.evaluate(leavePercent, getSelectedColor(), getNormalColor()));
    }
}
