// Stand-in for PictureSelector's image engine (com.luck.picture.lib.engine): the loader the
// gallery and the preview use to put a picture into an ImageView.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * Loads url (a local path, a content:// or file:// uri, or a web address) into imageView.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
