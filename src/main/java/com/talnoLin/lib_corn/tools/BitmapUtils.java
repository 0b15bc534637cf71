/*
 * Two bitmap helpers: one scales a bitmap by a factor through a Matrix, the other draws a view
 * into a new ARGB_8888 bitmap, measuring and laying it out first when it has no size yet.
 */
package com.talnoLin.lib_corn.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/**
 * 位图工具
 */
public class BitmapUtils {

  /**
   * 按比例缩放位图
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
    // Null or a non-positive scale returns the same bitmap, not a copy.
    if (bitmap == null || scale <= 0) {
      return bitmap;
    }
    Matrix matrix = new Matrix();
    matrix.postScale(scale, scale);
    // Filtering is on; a 200×100 bitmap at 0.5 becomes 100×50.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  /**
   * 把 view 当前的样子画成位图（未测量时按其布局参数或 1px 测量）
   */
  public static Bitmap viewToBitmap(View view) {
    int width = view.getWidth();
    int height = view.getHeight();
    if (width <= 0 || height <= 0) {
      // Measured unconstrained to get its wrap size, then kept at least 1px each way because
      // createBitmap rejects a zero size.
      view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      width = Math.max(1, view.getMeasuredWidth());
      height = Math.max(1, view.getMeasuredHeight());
      view.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }

}
