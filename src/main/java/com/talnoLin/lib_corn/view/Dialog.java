/*
 * Plain android.app.Dialog subclass that only forwards the context and the theme resource to its
 * parent.
 */
package com.talnoLin.lib_corn.view;

import android.content.Context;

/**
 * DialogFragment 的普通（非底部弹出）对话框
 */
public class Dialog extends android.app.Dialog {

    public Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
