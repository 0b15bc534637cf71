// Stand-in for Glide's GlideUrl (com.bumptech.glide.load.model.GlideUrl): the model of an http(s)
// url; also the key of its data in the disk cache.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;

public class GlideUrl implements Key {

    private final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    public String toStringUrl() {
        return url;
    }

    /**
     * A url given as a String carries no extra headers.
     */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(url.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideUrl && url.equals(((GlideUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
