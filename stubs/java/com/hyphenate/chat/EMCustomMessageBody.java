// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMCustomMessageBody: an event name and params.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {

    private final String event;
    private Map<String, String> params = new LinkedHashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
