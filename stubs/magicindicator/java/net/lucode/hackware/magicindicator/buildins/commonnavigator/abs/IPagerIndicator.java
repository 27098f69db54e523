// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the current title; it gets the titles' bounds and the pager's events. */
public interface IPagerIndicator {
    /**
     * The library passes PositionData to onPositionDataProvide instead.
     */
    void onTitleBoundsChanged(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
