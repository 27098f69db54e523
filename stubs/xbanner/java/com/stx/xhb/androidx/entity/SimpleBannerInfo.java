// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.androidx, not served by any registry here).
package com.stx.xhb.androidx.entity;

/** Base class for app banner items; subclasses say what they show through getXBannerUrl(). */
public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
