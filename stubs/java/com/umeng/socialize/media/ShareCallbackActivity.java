// Stand-in for Umeng share's callback activity (com.umeng.socialize.media.ShareCallbackActivity).
// The share SDK is not here, so there is no share result to hand on: it just finishes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class ShareCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
