// Stand-in for the WeChat SDK's internal report event com.tencent.mm.opensdk.a.f: one event and its JSON form.
package com.tencent.mm.opensdk.a;

import org.json.JSONObject;

public class f {
    private final JSONObject json;

    public f(JSONObject json) {
        this.json = json;
    }

    /** The event as JSON, or null when there is nothing to report. */
    public JSONObject b() {
        return json;
    }
}
