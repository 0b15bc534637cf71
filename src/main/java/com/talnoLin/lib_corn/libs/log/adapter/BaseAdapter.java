/*
 * Turns each logging call into a LogBean and filters it by Logger's config. It hands the bean to
 * the subclass println for console output and, when disk output is on, submits it to one
 * background thread for file writing. The constructor fixes the file path once, so all entries
 * from one adapter instance share one file.
 */
package com.talnoLin.lib_corn.libs.log.adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.talnoLin.lib_corn.libs.log.LogWrite;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.log.bean.LogBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 日志拦截基类
 */
public abstract class BaseAdapter implements Adapter {


    //-- 等待执行输出的队列
    private LinkedBlockingQueue<WeakReference<LogBean>> mTaskQueue = new LinkedBlockingQueue<>();

    //-- 线程池
    private static final ExecutorService executorService = Executors.newFixedThreadPool(1);

    //-- 文件操作对象
    private LogWrite logWrite = new LogWrite();

    /**
     * 默认时间格式
     */
    private SimpleDateFormat sd = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");


    public String outPath;

    /**
     * Resolves the log file as <root>/Logger/<yyyy-MM-dd>/<HH-mm-ss>.log. The root is the external
     * app data folder if write permission is granted, otherwise the files dir. Any exception is
     * caught, so construction never fails, but outPath may stay partly built.
     */
    public BaseAdapter(Context context) {
        try {
            // Uses the app folder on external storage when write permission is granted, else the
            // internal files dir.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                outPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName() + "/";
            } else {
                outPath = context.getFilesDir().getPath();
            }
            //-- 获取日志存储根目录

            File loggerFile = new File(outPath + "/Logger");
            // The assignment inside the call makes outPath the Logger root, normalized by
            // File.getPath, before cleanup and the date folder use it.
            logWrite.mkdirs(outPath = loggerFile.getPath());

            //-- 清除过期日志
            logWrite.deleteOverdueLog(outPath);
            //-- 创建当前日期目录
            logWrite.mkdirs(outPath = outPath + "/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            // The time-stamped file name makes each adapter construction, and so each init call,
            // start a new log file.
            outPath = outPath + "/" + new SimpleDateFormat("HH-mm-ss").format(new Date());
            //-- 生成时分秒 log文件名
            outPath += ".log";

        } catch (Exception e) {
            // Failures are only printed, so a bad path does not stop console logging.
            e.printStackTrace();

        }
    }


    @Override
    public void v(Object tag, Object... msg) {
        println(Log.VERBOSE, tag, new WeakReference<Object[]>(msg));
    }

    @Override
    public void d(Object tag, Object... msg) {
        println(Log.DEBUG, tag, new WeakReference<Object[]>(msg));
    }

    @Override
    public void i(Object tag, Object... msg) {
        println(Log.INFO, tag, new WeakReference<Object[]>(msg));
    }

    @Override
    public void w(Object tag, Object... msg) {
        println(Log.WARN, tag, new WeakReference<Object[]>(msg));
    }

    @Override
    public void e(Object tag, Object... msg) {
        println(Log.ERROR, tag, new WeakReference<Object[]>(msg));
    }

    @Override
    public void a(Object tag, Object... msg) {
        println(Log.ASSERT, tag, new WeakReference<Object[]>(msg));
    }


    /**
     * 被封装后的 Log 输出
     */
    private void println(int level, Object tag, WeakReference<Object[]> wrMsg) {
        //-- 非调试模式下判断level
        if (Logger.getInstance().getConfig().isDebug() || Logger.getInstance().getConfig().getLevel() <= level) {
            //-- 日志组装
            final LogBean logBean = new LogBean(logWrite, outPath);
            // Example: with level WARN (5) and debug off, an e call (6) gets here, while a d call
            // (3) was dropped by the check above.
            logBean.setLevel(level);
            logBean.setTag(getTag(tag));

            // SimpleDateFormat is not thread-safe and sd is shared by all callers, so formatting
            // is locked on it.
            synchronized (sd) { logBean.setTime(sd.format(new Date())); }
            if (wrMsg.get() != null) {
                logBean.setMsg(getMsgString(wrMsg.get()));
            } else {
                logBean.setMsg("");
            }


            WeakReference<LogBean> wrLog = new WeakReference<>(logBean);
            println(wrLog);
            if (Logger.getInstance().getConfig().isDiskEnabled()) {
                try {
                    mTaskQueue.put(wrLog);
                    // The head of the queue is submitted as a task; the single-thread executor,
                    // static and shared by every adapter, writes entries one at a time in
                    // submission order.
                    executorService.submit(mTaskQueue.poll().get());
                } catch (Exception e) {
                    // A failure here only logs under a fixed tag; the entry is not handed to the
                    // executor.
                    Log.i("Logger", "任务队列捕获异常");
                }
            }

        }

    }

    /**
     * 由子类实现日志的实际输出
     */
    public abstract void println(WeakReference<LogBean> wrLog);


    /**
     * 返回Msg
     */
    private String getMsgString(Object... msg) {
        if (msg == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            // Parts are joined with no separator; e.g. ("id=", 5, null) becomes "id=5null".
            for (Object newMsg : msg) {
                sb.append(newMsg);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回Tag
     */
    private String getTag(Object tag) {
        // With no tag only the public tag is used; otherwise it is prefixed with a bar, e.g.
        // public tag Logger and MainActivity.class give Logger|MainActivity.
        if (tag == null) {
            return Logger.getInstance().getConfig().getPublicTag();
        }
        String className;
        if (tag instanceof String) {
            className = (String) tag;
        } else if (tag instanceof java.lang.Class) {
            className = ((Class) tag).getSimpleName();
        } else {
            className = tag.getClass().getSimpleName();
        }
        return Logger.getInstance().getConfig().getPublicTag() + "|" + className;
    }
}
