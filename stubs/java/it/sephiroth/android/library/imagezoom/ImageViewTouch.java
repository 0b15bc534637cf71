// Stand-in for ImageViewTouch (it.sephiroth.android.library.imagezoom.ImageViewTouch): the
// callers only show an image in it, so it is a plain ImageView (no zoom setter is called).
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
