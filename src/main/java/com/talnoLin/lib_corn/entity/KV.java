package com.talnoLin.lib_corn.entity;

/**
 * A key visual (cover image) to choose for a live report or meeting.
 */
public class KV {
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
