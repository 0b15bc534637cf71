// Stand-in for Glide's TransformationUtils
// (com.bumptech.glide.load.resource.bitmap.TransformationUtils): the drawing behind CenterCrop,
// FitCenter, CenterInside, CircleCrop and RoundedCorners.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class TransformationUtils {

    private TransformationUtils() {
    }

    /**
     * Scales to cover width x height and cuts off what lies outside, centred.
     */
    public static Bitmap centerCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float scale = Math.max(width / (float) inBitmap.getWidth(), height / (float) inBitmap.getHeight());
        return draw(pool, inBitmap, width, height, scale);
    }

    /**
     * Scales to fit inside width x height, keeping the aspect ratio; the result has the scaled size.
     */
    public static Bitmap fitCenter(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        float scale = Math.min(width / (float) inBitmap.getWidth(), height / (float) inBitmap.getHeight());
        int targetWidth = Math.max(1, Math.round(inBitmap.getWidth() * scale));
        int targetHeight = Math.max(1, Math.round(inBitmap.getHeight() * scale));
        if (targetWidth == inBitmap.getWidth() && targetHeight == inBitmap.getHeight()) {
            return inBitmap;
        }
        return draw(pool, inBitmap, targetWidth, targetHeight, scale);
    }

    /**
     * Like fitCenter, but never scales up.
     */
    public static Bitmap centerInside(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() <= width && inBitmap.getHeight() <= height) {
            return inBitmap;
        }
        return fitCenter(pool, inBitmap, width, height);
    }

    /**
     * A circle of the smaller of width and height, cut centred from the scaled image; transparent
     * outside it.
     */
    public static Bitmap circleCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        int size = Math.min(width, height);
        float scale = Math.max(size / (float) inBitmap.getWidth(), size / (float) inBitmap.getHeight());
        Matrix matrix = centredScale(inBitmap, size, size, scale);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, shaderPaint(inBitmap, matrix));
        return result;
    }

    /**
     * The same size, with corners of the given radius in pixels made transparent.
     */
    public static Bitmap roundedCorners(BitmapPool pool, Bitmap inBitmap, int roundingRadius) {
        int width = inBitmap.getWidth();
        int height = inBitmap.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), roundingRadius, roundingRadius,
                shaderPaint(inBitmap, new Matrix()));
        return result;
    }

    private static Bitmap draw(BitmapPool pool, Bitmap inBitmap, int width, int height, float scale) {
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        new Canvas(result).drawBitmap(inBitmap, centredScale(inBitmap, width, height, scale), paint);
        return result;
    }

    private static Matrix centredScale(Bitmap inBitmap, int width, int height, float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - inBitmap.getWidth() * scale) / 2f, (height - inBitmap.getHeight() * scale) / 2f);
        return matrix;
    }

    private static Paint shaderPaint(Bitmap inBitmap, Matrix matrix) {
        BitmapShader shader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        return paint;
    }
}
