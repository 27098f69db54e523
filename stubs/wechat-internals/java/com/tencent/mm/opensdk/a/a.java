// Stand-in for the WeChat SDK's internal reporter interface com.tencent.mm.opensdk.a.a (implemented by PayReporter).
package com.tencent.mm.opensdk.a;

import java.util.List;

public interface a {
    /** Reports the events: on a background thread when async, otherwise queues them for flush(). */
    void a(List<f> list, boolean async);

    void flush();
}
