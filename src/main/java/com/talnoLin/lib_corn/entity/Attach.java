/*
 * Carries one attached image as a serializable bean: its file name, its address and an integer
 * sort key.
 */
package com.talnoLin.lib_corn.entity;

import java.io.Serializable;

/**
 * An image attached to a meeting introduction, in display order.
 */
public class Attach implements Serializable {
    private String fileName;
    private String fileAddress;
    /**
     * The image's rank among its siblings; this class does no ordering itself, and the value reads
     * 0 when unset.
     */
    private int sort;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
