// Stand-in for Android-PickerView's options callback (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel (0 for a wheel not shown); v is the button used, or null. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
