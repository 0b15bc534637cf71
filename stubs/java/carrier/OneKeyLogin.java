// Stand-in for a mobile carrier's one-key sign-in service (本机号码一键登录): the code names no
// carrier SDK. There is no carrier network here: the device's own number is the setting
// device_phone_number (res/values/app.xml). The token handed to the app is that number, encoded;
// the backend stand-in's mobileLogin turns it back into the number, as the carrier's gateway
// does for a real server.
package carrier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class OneKeyLogin {

    public interface Callback {
        void onToken(String token);

        void onFailed(String message);
    }

    private OneKeyLogin() {
    }

    /** Asks for a token of the device's number; the answer comes on the main thread. */
    public static void getToken(Context context, Callback callback) {
        int id = context.getResources().getIdentifier("device_phone_number", "string", context.getPackageName());
        String phone = id == 0 ? "" : context.getString(id);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone.isEmpty()) {
                callback.onFailed("未检测到本机号码，请使用验证码登录");
            } else {
                callback.onToken(Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            }
        });
    }
}
