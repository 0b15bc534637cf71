// Stand-in for Glide's GifDrawable (com.bumptech.glide.load.resource.gif.GifDrawable): the type of
// animated GIF targets. No caller asks for GIFs (asGif), so the stand-in never makes one.
package com.bumptech.glide.load.resource.gif;

import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {
}
