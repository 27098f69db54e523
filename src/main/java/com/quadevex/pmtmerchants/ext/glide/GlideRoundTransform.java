/*
 * Draws the source bitmap through a BitmapShader into a pooled ARGB_8888 bitmap of the same size,
 * filling only a rounded rectangle so the rest stays transparent. Glide keys its caches on the
 * transformation, so equals, hashCode and updateDiskCacheKey all use radius, margin and corner
 * type. Two instances with equal settings share cached results.
 */
package com.quadevex.pmtmerchants.ext.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded bitmap by radius (px), inside an inset of margin (px) on every
 * side. CornerType.ALL rounds all four corners, TOP only the upper two (the lower edge stays
 * square).
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Mixed into both cache keys so they differ from the keys of other transformations.
     */
    private static final String ID = "com.quadevex.pmtmerchants.ext.glide.GlideRoundTransform";

    public enum CornerType {
        ALL, TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public GlideRoundTransform(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public GlideRoundTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size; outWidth and outHeight are ignored.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float right = width - margin;
        float bottom = height - margin;
        // Example: a 200x200 source with margin 10 and radius 20 gives a rectangle from 10,10 to
        // 190,190 with 20px corners. The shader leaves pixels in place, so the margin strip is
        // simply not drawn.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // Example: bottom 190 and radius 20 give a square strip from y 170 to 190 over the lower
        // corners. Math.max keeps the strip from rising past the top inset when the radius exceeds
        // the drawn height.
        if (cornerType == CornerType.TOP) {
            // Paint over the lower corners so that only the top two stay round.
            canvas.drawRect(new RectF(margin, Math.max(margin, bottom - radius), right, bottom), paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return radius == other.radius && margin == other.margin && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 20, margin 10 and ALL add 20000 + 100 + 0 to the ID's hash; settings
        // that share a hash still differ under equals.
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example key text: the ID followed by 20_10_ALL.
        messageDigest.update((ID + radius + "_" + margin + "_" + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
