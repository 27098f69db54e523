// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator, not served by any registry here).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it is told when it is attached and what the pager does. */
public interface IPagerNavigator {
    /**
     * The library's interface also declares notifyDataSetChanged.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
