/*
 * Pairs an id with the address of a poster background image. Both are plain strings with no
 * checks, and unset ones read as null.
 */
package com.talnoLin.lib_corn.entity;

/**
 * A poster background image.
 */
public class PosterBGBean {
    private String id;
    private String fileURL;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }
}
