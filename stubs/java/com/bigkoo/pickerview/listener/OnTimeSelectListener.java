// Stand-in for Android-PickerView's time callback (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the button used, or null. */
    void onTimeSelect(Date date, View v);
}
