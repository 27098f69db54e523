/*
 * Loads images into ImageViews through the app's Glide entry point, with one public method per
 * display style. Each method picks a scale transform, placeholder or error drawable, priority and
 * caching, then starts the request with into(). Every method except displayGIFImage returns
 * without loading when the view or its context is null, or when isDestory reports that the hosting
 * Activity is finishing or destroyed. Several methods first turn a null or empty URL into "",
 * while the round-corner and blur methods pass the URL on as given. One eagerly created instance
 * with no other state is shared through getInstance().
 */
package com.quadevex.pmtmerchants.ext.imageloader;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quadevex.pmtmerchants.ext.glide.GlideRoundTransform;

public class AppImageLoader {
    /**
     * Created when the class is initialised; the private constructor keeps it the only instance.
     */
    private static final AppImageLoader ourInstance = new AppImageLoader();

    public static AppImageLoader getInstance() {
        return ourInstance;
    }

    private AppImageLoader() {
    }

    public void displayImage(String url, ImageView imageView) {
        // TextUtils.isEmpty is true for null as well as for "", so a null URL reaches Glide as ""
        // rather than as null.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if(imageView == null || imageView.getContext() == null)
            return ;
        // Glide rejects loads tied to an Activity that is already destroyed, so the request is
        // skipped as soon as the host is finishing.
        if(isDestory(imageView.getContext()))
            return ;
        // centerCrop scales the image to fill the view and cuts off the overflow.
        // skipMemoryCache(false) keeps memory-cache lookups on, and HIGH priority lets this job
        // start ahead of pending lower-priority ones.
        GlideApp.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public void displayImageCrossFade(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if(imageView == null || imageView.getContext() == null)
            return ;
        if(isDestory(imageView.getContext()))
            return ;
        // Same request as displayImage, plus a cross-fade from whatever the view showed before to
        // the loaded drawable.
        GlideApp.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .skipMemoryCache(false)
                .priority(Priority.HIGH)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
    }

    public void displayImageFitXY(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // No transform is set here, and when loading into an ImageView Glide then picks one from
        // the view's own scale type, so the view's scaleType decides the fit.
        GlideApp.with(imageView.getContext())
                .load(url)
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public void displayImageCenterInside(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // centerInside shrinks images larger than the view so they fit whole, but leaves smaller
        // ones at their own size. No placeholder or error drawable is set.
        GlideApp.with(imageView.getContext())
                .load(url)
                .centerInside()
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public void displayImageCenterInsideWithPlaceHolder(String url, ImageView imageView, int defaultResID) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // fitCenter scales the image up or down until it fits inside the view. defaultResID is
        // shown only if the load fails and nothing is shown while it runs. RESOURCE disk caching
        // stores the decoded, transformed result rather than the downloaded bytes.
        GlideApp.with(imageView.getContext())
                .load(url)
                .error(defaultResID)
                .fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public void displayImageNoTransform(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // dontTransform also stops Glide from choosing a transform from the view's scale type, so
        // the decoded image is handed over as it is.
        GlideApp.with(imageView.getContext())
                .load(url)
                .dontTransform()
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public void displayImageNoTransformWithPlaceHoder(String url, ImageView imageView, int defaultResID) {
        String mUrl = url;
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = "";
        }
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // Behaves as displayImageNoTransform, except that defaultResID is shown when the load
        // fails.
        GlideApp.with(imageView.getContext())
                .load(mUrl)
                .error(defaultResID)
                .dontTransform()
                .priority(Priority.HIGH)
                .into(imageView);
    }

    /**
     * 显示网络图片，以defaultResID为默认图片
     *
     * @param url
     * @param imageView
     * @param defaultResID
     */
    public void displayImage(String url, ImageView imageView, int defaultResID) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // defaultResID is used both while the load runs and when it fails, so the view never stays
        // blank.
        GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(defaultResID)
                .error(defaultResID)
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public void displayRoundImage(String url, ImageView imageView, int radius) {
        String mUrl = url;
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // Transforms run in the order given: CenterCrop runs first, then its output goes to
        // GlideRoundTransform with radius and 0, so the rounding works on the already-cropped
        // bitmap.
        GlideApp.with(imageView.getContext())
                .load(mUrl)
                .apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundTransform(radius, 0)))
                .into(imageView);
    }

    public void displayRoundImage(String url, ImageView imageView, int radius, int defaultResID) {
        String mUrl = url;
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // Unlike the three-argument overload, the error drawable is set inside the RequestOptions
        // passed to apply(), next to the crop-then-round transforms.
        GlideApp.with(imageView.getContext())
                .load(mUrl)
                .apply(new RequestOptions()
                        .error(defaultResID)
                        .transform(new CenterCrop(), new GlideRoundTransform(radius, 0)))
                .skipMemoryCache(false)
                .into(imageView);
    }

    public void displayRoundImageLeftRight(String url, ImageView imageView, int radius, int defaultResID) {
        String mUrl = url;
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // Uses the same crop-then-round order, with CornerType.TOP also passed to
        // GlideRoundTransform.
        GlideApp.with(imageView.getContext())
                .load(mUrl)
                .apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundTransform(radius, 0, GlideRoundTransform.CornerType.TOP)))
                .into(imageView);
    }

    /**
     * 显示本地SDCard图片
     *
     * @param uri
     * @param imageView
     */
    public void displayLocalSDCardImage(String uri, ImageView imageView) {
        Uri desUri = Uri.parse("file://" + (TextUtils.isEmpty(uri) ? "" : uri));
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        GlideApp.with(imageView.getContext())
                .load(desUri)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    /**
     * 显示本地资源中的GIF图片
     *
     * @param imageResId
     * @param imageView
     */
    public void displayGIFImage(int imageResId, ImageView imageView) {
        // Goes to Glide directly rather than through GlideApp. asGif decodes the resource as an
        // animated GifDrawable, so a resource that is not a GIF fails to load.
        Glide.with(imageView.getContext())
                .asGif()
                .load(imageResId)
                .into(imageView);
    }

    public void displayBlurImage(String url, ImageView imageView) {
        String mUrl = url;
        if (imageView == null || imageView.getContext() == null)
            return;
        if (isDestory(imageView.getContext()))
            return;
        // Only HIGH priority is set, so, as in displayImageFitXY, the view's scale type picks the
        // transform. The URL is passed on unchanged.
        GlideApp.with(imageView.getContext())
                .load(mUrl)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public boolean isDestory(Context context) {
        // null and any non-Activity context, such as an application context, give false, so only
        // an Activity host can block a load.
        if (context == null) {
            return false;
        }
        boolean isDestory = false;
        if (context instanceof Activity) {
            // isDestroyed exists only from API 17, so the short-circuit skips it on older devices,
            // where isFinishing alone decides. Example: once finish() has been called, isFinishing
            // is true and loads are skipped even before onDestroy runs.
            isDestory = ((Activity) context).isFinishing() || (Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed());
        }
        return isDestory;
    }
}
