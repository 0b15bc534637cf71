/*
 * Prints each entry to logcat in one call with its level, tag and message, with no splitting.
 */
package com.talnoLin.lib_corn.libs.log.adapter;

import android.content.Context;
import android.util.Log;

import com.talnoLin.lib_corn.libs.log.bean.LogBean;

import java.lang.ref.WeakReference;

public class DefaultLoggerAdapter extends BaseAdapter {


    public DefaultLoggerAdapter(Context context) {
        super(context);
    }

    @Override
    public void println(WeakReference<LogBean> wrLog) {
        LogBean logBean = wrLog.get();
        // The weak reference may already be cleared, in which case nothing is printed.
        if (logBean != null) {
            Log.println(logBean.getLevel(), logBean.getTag(), logBean.getMsg());
        }

    }
}
