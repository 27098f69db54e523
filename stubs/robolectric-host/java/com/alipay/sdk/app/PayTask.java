// Stand-in for the Alipay app behind the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), on the JVM host only: a test source, ahead of the SDK on the test class path; the app builds with the real SDK.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's PayTask hands the order string to the Alipay app or Alipay's web cashier (calling
 * Alipay's hosts) and blocks until the user leaves; Robolectric cannot instrument its classes, so
 * no shadow can stand in. This one records the order string and answers as the cashier does when
 * the user leaves it without paying (resultStatus 6001): nothing is paid.
 */
public class PayTask {
    /** The order strings handed to Alipay, oldest first. */
    public static final List<String> ORDERS = new CopyOnWriteArrayList<>();

    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        ORDERS.add(orderInfo);
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
