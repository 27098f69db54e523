// Stand-in for the WeChat SDK's internal com.tencent.mm.opensdk.a.c: names PayReporter's pool threads.
package com.tencent.mm.opensdk.a;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class c implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    c(PayReporter reporter) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Daemon threads, so pending reports never keep the process alive.
        Thread thread = new Thread(runnable, "PayReporter-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
