/*
 * File helpers for logs: create a directory, delete dated subdirectories older than the configured
 * number of days, and append UTF-8 lines. write is synchronized on the instance, so lines written
 * through one LogWrite from different threads do not interleave, and each call opens and closes
 * the file.
 */
package com.talnoLin.lib_corn.libs.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志文件操作：建目录、清过期日志、追加写入
 */
public class LogWrite {

    /**
     * 创建目录
     */
    public void mkdirs(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 清除 rootPath 下早于有效时长（天，LoggerConfig.getValidTime）的日期目录（yyyy-MM-dd）
     */
    public void deleteOverdueLog(String rootPath) {
        File[] dirs = new File(rootPath).listFiles();
        if (dirs == null) {
            return;
        }
        // The long literal keeps the product from overflowing int: 7 days is 604,800,000 ms.
        long validMillis = Logger.getInstance().getConfig().getValidTime() * 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (File dir : dirs) {
            try {
                // A name parses as local midnight of that day; names that fail to parse throw and
                // are skipped by the catch.
                Date date = format.parse(dir.getName());
                if (date != null && now - date.getTime() > validMillis) {
                    delete(dir);
                }
            } catch (Exception ignored) {
                //-- 非日期目录不处理
            }
        }
    }

    /**
     * 追加一行到日志文件
     */
    public synchronized void write(String outPath, String line) {
        if (outPath == null) {
            return;
        }
        // The true flag opens the file in append mode; try-with-resources closes it even when
        // writing fails.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(outPath, true), StandardCharsets.UTF_8)) {
            writer.write(line);
            writer.write("\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because File.delete fails on a non-empty directory.
        file.delete();
    }
}
