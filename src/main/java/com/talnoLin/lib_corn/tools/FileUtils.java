/*
 * File helpers: turn a path into a file Uri, resolve a Uri to a filesystem path through the
 * MediaStore DATA column, and export the app's internal Logger directory into its external files
 * directory. The export copies recursively, stops at the first failure and reports the outcome
 * with a toast.
 */
package com.talnoLin.lib_corn.tools;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

  /**
   * 本地路径转 file:// Uri
   */
  public static Uri toUri(String path) {
    return Uri.fromFile(new File(path));
  }

  /**
   * 查询媒体库 Uri 对应的文件绝对路径；查不到时返回 null
   */
  public static String queryAbsolutePath(Context context, Uri uri) {
    if (uri == null) {
      return null;
    }
    // file Uris already carry the path, so no query is made.
    if ("file".equals(uri.getScheme())) {
      return uri.getPath();
    }
    String[] projection = {MediaStore.MediaColumns.DATA};
    // try-with-resources closes the cursor and tolerates null; any exception, such as a missing
    // DATA column from getColumnIndexOrThrow, is printed and gives null.
    try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 把本地日志目录（files/Logger）复制到应用外部文件目录，便于导出，并提示复制到的位置
   */
  public static void copyLogger(Activity activity) {
    if (activity == null) {
      return;
    }
    File source = new File(activity.getFilesDir(), "Logger");
    File targetRoot = activity.getExternalFilesDir(null);
    // A missing source directory and unavailable external storage both end with the same no-logs
    // toast.
    if (!source.exists() || targetRoot == null) {
      ToastUtils.showToast("暂无日志");
      return;
    }
    File target = new File(targetRoot, "Logger");
    // Copies into any existing target, overwriting same-named files and leaving other files there
    // untouched.
    if (copy(source, target)) {
      ToastUtils.showToast("日志已复制到 " + target.getAbsolutePath());
    } else {
      ToastUtils.showToast("日志复制失败");
    }
  }

  private static boolean copy(File source, File target) {
    if (source.isDirectory()) {
      // An existing target is reused; mkdirs also creates missing parent directories.
      if (!target.exists() && !target.mkdirs()) {
        return false;
      }
      // listFiles can return null, which is treated like an empty directory.
      File[] children = source.listFiles();
      if (children != null) {
        for (File child : children) {
          // Stops at the first failed child, so a partial copy can be left behind.
          if (!copy(child, new File(target, child.getName()))) {
            return false;
          }
        }
      }
      return true;
    }
    // Both streams are closed on every path; opening the output truncates an existing file.
    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
      byte[] buffer = new byte[8192];
      int len;
      // read returns -1 at end of file, and only len bytes of each chunk are written, so the last
      // short read adds no extra bytes.
      while ((len = in.read(buffer)) != -1) {
        out.write(buffer, 0, len);
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

}
