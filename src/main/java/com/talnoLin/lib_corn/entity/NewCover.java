package com.talnoLin.lib_corn.entity;

/**
 * The generated cover of a new live report: key is the file id, coverUrl its address.
 */
public class NewCover {
    private String key;
    private String coverUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
