/*
 * Batches report items and posts them as a form-encoded request to a fixed HTTPS endpoint. a()
 * either gives a copy of the list to a two-thread executor or appends it to pendingEvents, which
 * is capped at 200 entries; flush() submits a task to that executor. flushPending and reportNow
 * both lead to reportEvents, which turns the items into a JSON array, wraps it with the key id
 * into a form body and posts it. Failures while building or posting are logged and swallowed.
 */
package com.tencent.mm.opensdk.a;

import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayReporter
implements a {
    /**
     * Shared between a() and flushPending; both access it only while synchronized on the list
     * itself.
     */
    final List<f> pendingEvents = new ArrayList<f>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new c(this));

    // Takes all queued events under the lock and reports them outside of it
    static void flushPending(PayReporter reporter) {
        ArrayList<f> events;
        // Copying and clearing under one lock means items added at the same time land in this
        // batch or stay for the next, and posting happens after the lock is released so a() is not
        // blocked by network I/O.
        synchronized (reporter.pendingEvents) {
            if (reporter.pendingEvents.isEmpty()) {
                return;
            }
            events = new ArrayList<f>(reporter.pendingEvents);
            reporter.pendingEvents.clear();
        }
        PayReporter.reportEvents(events);
    }

    // Reads the stream to its end so the connection can be released, then closes it
    private static void drainStream(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            byte[] buffer = new byte[512];
            while (inputStream.read(buffer) != -1) {
            }
            try {
                inputStream.close();
                return;
            }
            catch (Throwable ignored) {
                return;
            }
        }
        catch (Throwable readError) {
            try {
                inputStream.close();
                return;
            }
            catch (Throwable ignored) {
            }
            return;
        }
    }

    private static void reportEvents(List<f> list) {
        // Each stage returns null to stop the chain: no usable items means no JSON, and an
        // encoding failure means no body, so nothing is posted.
        String json = PayReporter.buildEventsJson(list);
        if (json == null) {
            return;
        }
        String body = PayReporter.buildBody(json);
        if (body == null) {
            return;
        }
        PayReporter.post(body);
    }

    private static String buildBody(String json) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Both values are URL-encoded as UTF-8; for example, the JSON [{"k":1}] becomes
            // %5B%7B%22k%22%3A1%7D%5D in the events field.
            stringBuilder.append("keyid=").append(URLEncoder.encode("YOUR_REPORT_KEY_ID", "UTF-8"));
            stringBuilder.append("&events=").append(URLEncoder.encode(json, "UTF-8"));
            String body = stringBuilder.toString();
            return body;
        }
        catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "buildBody fail: " + e.getMessage());
            return null;
        }
    }

    private static String buildEventsJson(List<f> list) {
        try {
            JSONArray array = new JSONArray();
            int index = 0;
            while (index < list.size()) {
                f event = list.get(index);
                // Null items and items whose b() returns null are skipped instead of failing the
                // whole batch.
                if (event != null) {
                    JSONObject json = event.b();
                    if (json != null) {
                        array.put(json);
                    }
                }
                ++index;
            }
            // A list in which every item was skipped returns null instead of "[]", so reportEvents
            // posts nothing.
            if (array.length() == 0) {
                return null;
            }
            String result = array.toString();
            return result;
        }
        catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "buildEventsJson fail: " + e.getMessage());
            return null;
        }
    }

    static void reportNow(List<f> list) {
        PayReporter.reportEvents(list);
    }

    private static boolean post(String body) {
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            HttpURLConnection newConnection = (HttpURLConnection)new URL("https://log.wechatpay.cn/mmpayendpointreport/opensdkreport").openConnection();
            httpURLConnection = newConnection;
            newConnection.setRequestMethod("POST");
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] bytes = body.getBytes("UTF-8");
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
            OutputStream out = outputStream = httpURLConnection.getOutputStream();
            out.write(bytes);
            out.flush();
            int responseCode = httpURLConnection.getResponseCode();
            // Any 2xx code counts as success; for example, 204 gives true, while 302 or 500 gives
            // false.
            boolean success = responseCode >= 200 && responseCode < 300;
            // For error codes the body comes from getErrorStream because getInputStream throws for
            // them; that stream may be null, which drainStream accepts.
            InputStream inputStream = success ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
            PayReporter.drainStream(inputStream);
            if (!success) {
                Log.w("MicroMsg.SDK.PayReport", "report http code=".concat(String.valueOf(responseCode)));
            }
            // Every exit path repeats the same cleanup, closing the stream and then disconnecting
            // while ignoring errors from either, so the computed result is still returned.
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (Throwable ignored) {
                }
            }
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                    return success;
                }
                catch (Throwable ignored) {
                    return success;
                }
            }
            return success;
        }
        catch (IOException e) {
            // I/O failures such as timeouts or refused connections return false after the same
            // cleanup.
            Log.w("MicroMsg.SDK.PayReport", "report io ex: " + e.getMessage());
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (Throwable ignored) {
                }
            }
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                    return false;
                }
                catch (Throwable ignored) {
                    return false;
                }
            }
            return false;
        }
        catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "report ex: " + e.getMessage());
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (Throwable ignored) {
                }
            }
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect();
                    return false;
                }
                catch (Throwable ignored) {
                    return false;
                }
            }
            return false;
        }
    }

    @Override
    public final void a(List<f> list, boolean async) {
        // Null or empty lists are ignored, so nothing is queued or scheduled for them.
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            if (async) {
                // The copy keeps the task independent of any later changes the caller makes to its
                // own list.
                ArrayList<f> arrayList = new ArrayList<f>(list);
                this.executor.execute(new d(this, arrayList));
                return;
            }
            List<f> lock = this.pendingEvents;
            synchronized (lock) {
                this.pendingEvents.addAll(list);
                // Keep only the newest 200 queued events
                while (this.pendingEvents.size() > 200) {
                    // For example, 150 queued items plus 80 new ones give 230, so the 30 oldest
                    // are removed from the front.
                    this.pendingEvents.remove(0);
                }
                return;
            }
        }
        catch (Throwable e) {
            // A rejected task or any other error drops the items after logging.
            Log.w("MicroMsg.SDK.PayReport", "report drop: " + e.getMessage());
            return;
        }
    }

    @Override
    public final void flush() {
        try {
            // The task runs on a worker thread, so flush() returns without waiting for the report
            // to finish.
            this.executor.execute(new e(this));
            return;
        }
        catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "flush drop: " + e.getMessage());
            return;
        }
    }
}
