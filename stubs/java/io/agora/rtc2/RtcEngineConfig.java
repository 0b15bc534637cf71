// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngineConfig: what the engine is created with.
package io.agora.rtc2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RtcEngineConfig {

    public String mAppId;
    public Context mContext;
    public IRtcEngineEventHandler mEventHandler;
    final List<String> extensions = new ArrayList<>();

    public void addExtension(String providerName) {
        extensions.add(providerName);
    }
}
