package com.talnoLin.lib_corn.entity;

import java.io.Serializable;

/**
 * The view record of a played-back recording; id goes back as viewId on the next report.
 */
public class ReportClodRecordBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
