/*
 * Prints entries to logcat, cutting messages over 3000 characters into numbered pieces.
 */
package com.talnoLin.lib_corn.libs.log.adapter;

import android.content.Context;
import android.util.Log;

import com.talnoLin.lib_corn.libs.log.bean.LogBean;

import java.lang.ref.WeakReference;

/**
 * 长日志按 3000 字符分段输出
 */
public class CircleLoggerAdapter extends BaseAdapter {

    public CircleLoggerAdapter(Context context) {
        super(context);
    }

    @Override
    public void println(WeakReference<LogBean> wrLog) {
        LogBean logBean = wrLog.get();
        String msg = logBean.getMsg();
        if (msg.length() > 3000) {
            int num = 0;
            // Example: a 7000-character message gives pieces 1 and 2 of 3000 characters and piece
            // 3 with the last 1000.
            for (int i = 0; i < msg.length(); i += 3000) {
                num += 1;
                if (i + 3000 < msg.length()) {
                    // Non-final pieces get a leading newline, and each tag carries the piece
                    // number followed by a newline.
                    Log.println(logBean.getLevel(), logBean.getTag() + "长数据片段" + num + "\n", "\n" + msg.substring(i, i + 3000));
                } else {
                    Log.println(logBean.getLevel(), logBean.getTag() + "长数据片段" + num + "\n", msg.substring(i, msg.length()));
                }
            }
        } else {
            Log.println(logBean.getLevel(), logBean.getTag(), logBean.getMsg());
        }

    }
}
