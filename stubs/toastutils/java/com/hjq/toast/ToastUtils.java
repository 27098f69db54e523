// Stand-in for Toaster's ToastUtils (com.hjq.toast.ToastUtils): keeps the application and shows short toasts.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows the text as a short toast on the main thread; does nothing before init or for empty text. */
    public static void show(CharSequence text) {
        Application app = application;
        if (app == null || text == null || text.length() == 0) {
            return;
        }
        // This is a plain platform toast with the system look, unlike Toaster, which draws the
        // text in its own toast style.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
