/*
 * Contract for tiled decoding: init opens the image at a Uri and returns its size as a Point,
 * decodeRegion then returns Bitmaps for source rectangles at a sample size, and recycle releases
 * the decoder.
 */
package com.talnoLin.lib_corn.libs.glide.view.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
