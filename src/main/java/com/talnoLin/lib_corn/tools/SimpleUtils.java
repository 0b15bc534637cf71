package com.talnoLin.lib_corn.tools;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class SimpleUtils {

  /**
   * Hides getCode and shows countDown for max seconds, ticking every interval seconds. It then
   * restores getCode with defaultText. Both references must still hold their views when this is
   * called.
   */
  public static void startTimer(final WeakReference<TextView> getCode,
      final WeakReference<TextView> countDown, final String defaultText, int max,
      int interval) {
    getCode.get().setEnabled(false);
    countDown.get().setEnabled(false);
    getCode.get().setVisibility(View.GONE);
    countDown.get().setVisibility(View.VISIBLE);
    new CountDownTimer(max * 1000, interval * 1000 - 10) {

      public void onTick(long millisUntilFinished) {
        // Only getCode is checked. Once it has been cleared the timer stops without touching the
        // views.
        if (getCode.get() == null) {
          cancel();
          return;
        }
        // Adding 15 ms rounds up ticks that arrive just under a whole second, so 58990 ms shows
        // "59s".
        countDown.get().setText((millisUntilFinished + 15) / 1000 + "s");
      }

      public void onFinish() {
        if (getCode.get() == null) {
          cancel();
          return;
        }
        getCode.get().setEnabled(true);
        countDown.get().setVisibility(View.GONE);
        getCode.get().setVisibility(View.VISIBLE);
        getCode.get().setText(defaultText);
      }
    }.start();
  }

}
