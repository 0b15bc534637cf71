// Stand-in for Glide's Options (com.bumptech.glide.load.Options), handed to
// ModelLoader.buildLoadData; the stand-in sets no options.
package com.bumptech.glide.load;

public final class Options {
}
