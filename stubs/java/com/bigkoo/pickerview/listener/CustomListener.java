// Stand-in for Android-PickerView's custom-layout callback (com.bigkoo.pickerview.listener):
// handed the inflated layout so the caller can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
