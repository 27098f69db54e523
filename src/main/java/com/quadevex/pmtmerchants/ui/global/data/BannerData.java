/*
 * An XBanner entry: getXBannerUrl gives the banner imageUrl to load, and bannerItem carries the
 * associated record.
 */
package com.quadevex.pmtmerchants.ui.global.data;

import com.quadevex.pmtmerchants.ui.main.bean.BannerItem;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerData extends SimpleBannerInfo {
    public String imageUrl;

    public BannerItem bannerItem;

    @Override
    public Object getXBannerUrl() {
        return imageUrl;
    }
}
