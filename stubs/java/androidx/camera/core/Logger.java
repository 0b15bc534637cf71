// Stands in for androidx.camera.core.Logger (AndroidX CameraX): writes to the framework log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
