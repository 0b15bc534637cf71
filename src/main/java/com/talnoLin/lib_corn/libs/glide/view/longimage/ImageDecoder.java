/*
 * Contract for decoding the whole image at a Uri into one Bitmap, with any failure reported as an
 * exception.
 */
package com.talnoLin.lib_corn.libs.glide.view.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
