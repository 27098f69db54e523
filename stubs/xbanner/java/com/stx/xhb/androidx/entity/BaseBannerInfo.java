// Stand-in for XBanner's BaseBannerInfo (com.stx.xhb.androidx, not served by any registry here).
package com.stx.xhb.androidx.entity;

/** One banner item. */
public interface BaseBannerInfo {
    /** What the item shows, for example its image URL. */
    Object getXBannerUrl();
}
