/*
 * Decodes the whole source file into memory and computes the largest centered rectangle with the
 * configured ratio. It writes that rectangle to a new file under the app cache's crop folder at
 * quality 90 and returns the absolute path. It returns null if decoding, folder creation or
 * writing fails.
 */
package com.talnoLin.lib_corn.libs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * PictureSelector 的裁剪引擎：从图片中间按 aspectX:aspectY 的比例裁出最大区域，存为 JPEG
 */
public class ImageCropEngine implements com.luck.picture.lib.engine.CropEngine {

    private final float aspectX;
    private final float aspectY;

    public ImageCropEngine(float aspectX, float aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public String onStartCrop(Context context, String srcPath) {
        Bitmap source = BitmapFactory.decodeFile(srcPath);
        // An undecodable file or a ratio part of zero or less returns null before any crop or file
        // is made.
        if (source == null || aspectX <= 0 || aspectY <= 0) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        // Full width is tried first. For 1000x800 at 16:9, the height is round(1000*9/16)=563,
        // which fits. At 1:1 the height would be 1000, which exceeds 800, so the branch below uses
        // 800x800 instead.
        int cropHeight = Math.round(width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * aspectX / aspectY);
        }
        // Offsets use integer halving, so in the 1:1 example x is (1000-800)/2=100 and y is 0, and
        // an odd leftover puts the extra pixel on the right or bottom. createBitmap can return the
        // source itself when the crop covers it all, which is why the finally block compares the
        // two before recycling.
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        File dir = new File(context.getCacheDir(), "crop");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond timestamp gives each output file its own name inside the crop folder.
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cropped != source) {
                cropped.recycle();
            }
            source.recycle();
        }
    }
}
