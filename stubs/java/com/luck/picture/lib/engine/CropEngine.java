// Stand-in for PictureSelector's crop engine (com.luck.picture.lib.engine): called on every
// picture chosen or taken while one is set; the result becomes LocalMedia's cut path.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CropEngine {
    /**
     * Crops the picture at srcPath (a file path) and returns the path of the cropped file, or
     * null when it cannot be cropped (the media then stays uncropped).
     */
    String onStartCrop(Context context, String srcPath);
}
