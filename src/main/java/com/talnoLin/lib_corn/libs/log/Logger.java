/*
 * Offers a process-wide logging facade. The static v, d, i, w, e and a calls forward the tag and
 * message parts to one static Adapter, and adapters read their settings from one shared
 * LoggerConfig. The singleton from getInstance holds no state of its own; it only reaches init and
 * getConfig, whose adapter and config are static. init must run before the first logging call,
 * because the adapter field starts out null.
 */
package com.talnoLin.lib_corn.libs.log;

import android.content.Context;

import com.talnoLin.lib_corn.libs.log.adapter.Adapter;
import com.talnoLin.lib_corn.libs.log.adapter.DefaultLoggerAdapter;

public class Logger {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile Logger instance;

    private static Adapter mAdapter;

    private static LoggerConfig mConfig = new LoggerConfig();

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    Logger() {

    }

    /**
     * 使用默认日志适配器进行初始化，须在输出日志前调用
     *
     * @param context 上下文
     */
    public void init(Context context) {
        mAdapter = new DefaultLoggerAdapter(context);
    }

    /**
     * 使用自定义日志适配器进行初始化
     *
     * @param adapter 日志适配器
     */
    public void init(Adapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 返回日志配置
     */
    public LoggerConfig getConfig() {
        return mConfig;
    }

    /**
     * @param tag 标签、类或对象
     */
    public static void v(Object tag, Object... msg) {
        mAdapter.v(tag, msg);
    }

    /**
     * @param tag 标签、类或对象
     */
    public static void d(Object tag, Object... msg) {
        mAdapter.d(tag, msg);
    }

    /**
     * @param tag 标签、类或对象
     */
    public static void i(Object tag, Object... msg) {
        mAdapter.i(tag, msg);
    }

    /**
     * @param tag 标签、类或对象
     */
    public static void w(Object tag, Object... msg) {
        mAdapter.w(tag, msg);
    }


    /**
     * @param tag 标签、类或对象
     */
    public static void e(Object tag, Object... msg) {
        mAdapter.e(tag, msg);
    }

    /**
     * @param tag 标签、类或对象
     */
    public static void a(Object tag, Object... msg) {
        mAdapter.a(tag, msg);
    }
}
