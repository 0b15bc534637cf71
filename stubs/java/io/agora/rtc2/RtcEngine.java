// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngine: creates and destroys the one engine.
package io.agora.rtc2;

import android.content.Context;
import android.view.TextureView;

public abstract class RtcEngine {

    private static RtcEngineEx engine;

    RtcEngine() {
    }

    /**
     * The engine of this application (a new one for a new application), remembering the
     * config's app id, handler and extensions. An empty app id or no context is refused.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        Context application = config.mContext.getApplicationContext() != null
                ? config.mContext.getApplicationContext() : config.mContext;
        if (engine == null || engine.context != application) {
            if (engine != null) {
                engine.release();
            }
            engine = new RtcEngineEx(application, config);
        }
        return engine;
    }

    public static synchronized void destroy() {
        if (engine != null) {
            engine.release();
            engine = null;
        }
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }
}
