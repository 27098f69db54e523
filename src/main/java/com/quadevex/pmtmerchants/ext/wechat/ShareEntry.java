/*
 * Describes one share option: which WeChat target it sends to, its label and a drawable resource
 * id for its icon.
 */
package com.quadevex.pmtmerchants.ext.wechat;

public class ShareEntry {

    /**
     * 分享项类型
     */
    public ShareType shareType;

    /**
     * ShareLogic maps WECHAT to a chat-session send and WECHAT_FRIEND to a timeline send.
     */
    public enum ShareType {
        WECHAT, // 微信好友
        WECHAT_FRIEND, // 微信朋友圈
    }

    /**
     * 分享项名称
     */
    public String shareName;

    /**
     * 分享项图片
     */
    public int shareImageResource;

    public ShareEntry(ShareType shareType, String shareName, int shareImage) {
        this.shareType = shareType;
        this.shareName = shareName;
        this.shareImageResource = shareImage;
    }
}
