// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not served by any registry here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. onSelected/onDeselected come when a page is selected; onEnter/onLeave come while
 * the pager scrolls, with 0..1 telling how far the title has become (or stopped being) the current one.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The library's onEnter and onLeave also take a leftToRight flag.
     */
    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
