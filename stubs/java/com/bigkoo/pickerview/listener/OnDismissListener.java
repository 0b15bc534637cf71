// Stand-in for Android-PickerView's dismiss callback (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /** o is the picker that closed, whether confirmed, cancelled or tapped away. */
    void onDismiss(Object o);
}
