// Stand-in for the WeChat SDK's internal com.tencent.mm.opensdk.a.e: PayReporter's task that sends the queued events.
package com.tencent.mm.opensdk.a;

final class e implements Runnable {
    private final PayReporter reporter;

    e(PayReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        PayReporter.flushPending(reporter);
    }
}
