// Stand-in for Glide's Key (com.bumptech.glide.load.Key): what names a source in the disk cache.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {

    void updateDiskCacheKey(MessageDigest messageDigest);
}
