// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngineConfig: what the engine is created with.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {

    public String mAppId;
    public Context mContext;
    public IRtcEngineEventHandler mEventHandler;

    /**
     * The stand-in loads no extensions.
     */
    public void addExtension(String providerName) {
    }
}
