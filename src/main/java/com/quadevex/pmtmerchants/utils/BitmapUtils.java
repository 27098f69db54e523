/*
 * Static helpers for building WeChat requests: one turns a Bitmap into a JPEG byte array, the
 * other makes a request id from a label and the clock.
 */
package com.quadevex.pmtmerchants.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap and request helpers for WeChat sharing.
 */
public class BitmapUtils {

    /**
     * JPEG bytes of the bitmap (for WXMediaMessage.thumbData, which WeChat refuses above 64 KB; a
     * 200x200 PNG can exceed that); with needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            // Recycling comes after compress, which has already read the pixels; with needRecycle
            // the caller must not use the bitmap again.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * A unique transaction id for a WeChat request: the type label followed by the current time.
     */
    public static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }
}
