/*
 * Shares text or a local bitmap to a WeChat chat or to the timeline. The public share methods
 * store the content in fields and then show a single, lazily built dialog. When the user taps an
 * item, the dialog's callback reads shareType and the stored fields, so the most recent call
 * decides what is sent. Each send wraps the content in a WXMediaMessage inside a SendMessageToWX
 * request, whose scene chooses chat or timeline, and passes it to the API handle registered in the
 * constructor. A static helper opens customer-service chat on its own.
 */
package com.quadevex.pmtmerchants.ext.wechat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.quadevex.pmtmerchants.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvezo.ui.util.DMG;

import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShareLogic {

    /**
     * TEXT sends the stored summary as a text message, and IMAGE sends localBitmap as an image
     * with a thumbnail.
     */
    public enum WechatShareType {
        TEXT, IMAGE
    }

    private Context mContext;

    private ShareDialog shareDialog;
    private IWXAPI api;

    /**
     * Starts as TEXT, so a dialog tap sends text unless a caller has chosen IMAGE.
     */
    private WechatShareType shareType = WechatShareType.TEXT;

    // web
    private String title;
    private String summary;
    private String imageUrl;
    private String targetUrl;
    /**
     * downloadThumImage writes this from imageUrl as a 200x200 bitmap on a background thread.
     */
    private Bitmap thumBitmap;

    // localImage
    private Bitmap localBitmap;

    /**
     * downloadThumImage casts this context to Activity, so the context must be an Activity
     * whenever that path runs.
     */
    public ShareLogic(Context context) {
        mContext = context;

        // The handle must be created and registered before any sendReq. The same app id string is
        // passed to both calls.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Sets shareType to TEXT, which sends only summary.
     */
    public void shareWithImage(String title, String summary, String imageUrl, String targetUrl) {
        // Sets the fields before showing the dialog, because the click handler reads them only at
        // tap time.
        this.title = title;
        this.shareType = WechatShareType.TEXT;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;

        shareDialog().show();
    }

    /**
     * Unlike shareWithImage, this lets the caller pick TEXT or IMAGE. For example, passing IMAGE
     * and then tapping the timeline item sends bitmap through shareToWechatFriendsWithImage.
     */
    public void shareWithLocalImage(String title, String summary, Bitmap bitmap, WechatShareType shareType) {
        this.title = title;
        this.summary = summary;
        this.localBitmap = bitmap;
        this.shareType = shareType;

        // Reuses the cached dialog, so repeated calls only replace the stored content.
        shareDialog().show();
    }

    /**
     * Creates the dialog and its click handler on the first call only, then returns the cached
     * instance. The handler reads the current fields rather than values captured at creation, so
     * later setter calls change what it sends.
     */
    private ShareDialog shareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mContext);

            // The outer switch picks the target scene from the tapped entry, and the inner switch
            // picks text or image from shareType.
            shareDialog.setIShareDialogItemClickBlock((shareEntry) -> {
                switch (shareEntry.shareType) {
                    case WECHAT: {
                        switch (shareType) {
                            case TEXT: {
                                shareToWechatWithText();
                                break;
                            }
                            case IMAGE: {
                                shareToWechatWithImage(localBitmap);
                                break;
                            }
                        }
                        break;
                    }
                    case WECHAT_FRIEND: {
                        switch (shareType) {
                            case TEXT: {
                                shareToWechatFriendWithText();
                                break;
                            }
                            case IMAGE: {
                                shareToWechatFriendsWithImage(localBitmap);
                                break;
                            }
                        }
                        break;
                    }
                }
                // The callback type returns a value, so the lambda returns null; nothing in this
                // class uses the result.
                return null;
            });
        }

        return shareDialog;
    }

    /**
     * Glide's submit(...).get() blocks, so the image is loaded on a new thread at 200x200. The
     * text send for the entry's target is then posted back to the UI thread.
     */
    private void downloadThumImage(ShareEntry shareEntry) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The result is stored in the field, not passed on, so whichever send runs
                    // afterwards reads it from shared state.
                    thumBitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(imageUrl)
                            .submit(200, 200)
                            .get();

                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread. WECHAT sends the text to a chat, and
                            // WECHAT_FRIEND sends it to the timeline.
                            switch (shareEntry.shareType) {
                                case WECHAT: {
                                    shareToWechatWithText();
                                    break;
                                }
                                case WECHAT_FRIEND: {
                                    shareToWechatFriendWithText();
                                    break;
                                }
                            }
                        }
                    });

                } catch (ExecutionException e) {
                    // If the load fails or is interrupted, only the stack trace is printed, and no
                    // share is sent.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 分享到微信
     */
    private void shareToWechatWithText() {
        // summary serves as both the text payload and the message description. WXSceneSession
        // routes the message to a chat picker.
        WXTextObject textObject = new WXTextObject();
        textObject.text = summary;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = summary;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * A null bitmap returns at once without sending anything. Otherwise the full bitmap becomes
     * the image payload and a thumbnail is made from it.
     */
    public void shareToWechatWithImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);

        // Scales to exactly 200x200 whatever the aspect ratio, so a 1000x500 source gives a
        // horizontally squashed thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // Recycles the caller's bitmap after scaling; the caller must not draw it again
        // afterwards.
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is sent with the request, and the SDK echoes it back in the
        // matching response.
        req.transaction = BitmapUtils.buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * Does the same work as shareToWechatWithImage, including the null check and recycling the
     * caller's bitmap. The only difference is the scene, which sends the image to the timeline.
     */
    public void shareToWechatFriendsWithImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = BitmapUtils.buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }


    /**
     * 分享到微信朋友圈
     */
    private void shareToWechatFriendWithText() {
        // Builds the same text message as shareToWechatWithText, but with WXSceneTimeline as the
        // target.
        WXTextObject textObject = new WXTextObject();
        textObject.text = summary;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = summary;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }

    /**
     * This method is static, so it needs no ShareLogic instance. It builds its own API handle from
     * the context without calling registerApp first.
     */
    public static void toWXOpenCustomerServiceChat(Context context, String url, String corpId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        int baseVersion = 671090490;

        // Compares the installed WeChat's supported API level with a fixed minimum. Below that
        // minimum, no request is sent, and DMG.show receives a notice asking the user to upgrade
        // WeChat.
        if (api.getWXAppSupportAPI() >= baseVersion) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url;
            api.sendReq(req);
        } else {
            DMG.show("当前微信版本过低无法打开客服，请升级微信~");
        }

    }

}
