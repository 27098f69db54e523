// Stand-in for MagicIndicator's SimplePagerTitleView (net.lucode.hackware.magicindicator, not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A centered one-line title in the normal color, or the selected color while its page is selected. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normal;
    private int selected;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // No ellipsis is set; the library's title also cuts long text with an ellipsis at the end.
        setSingleLine();
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selected);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normal);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    public int getNormalColor() {
        return normal;
    }

    public void setNormalColor(int normalColor) {
        normal = normalColor;
    }

    public int getSelectedColor() {
        return selected;
    }

    public void setSelectedColor(int selectedColor) {
        selected = selectedColor;
    }
}
