// Stand-in for the WeChat SDK's internal com.tencent.mm.opensdk.a.d: PayReporter's task that sends one batch now.
package com.tencent.mm.opensdk.a;

import java.util.List;

final class d implements Runnable {
    private final List<f> events;

    d(PayReporter reporter, List<f> events) {
        this.events = events;
    }

    @Override
    public void run() {
        PayReporter.reportNow(events);
    }
}
