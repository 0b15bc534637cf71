/*
 * Contract for plugin screens: it mirrors Activity lifecycle, back-press and touch callbacks, and
 * attach receives the Activity instance.
 */
package com.talnoLin.lib_corn;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

public interface PluginActivityInterface {
    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onStart();

    void onSaveInstanceState(Bundle outState);

    void onResume();

    void onPause();

    void onStop();

    void onBackPressed();

    void attach(Activity activity);

    boolean onTouchEvent(MotionEvent event);
}
