/*
 * Wraps a list of PersonInfo records that is empty on a new instance; setRecords stores the given
 * list itself, null included.
 */
package com.talnoLin.lib_corn.entity;

import com.talnoLin.lib_corn.entity.my.PersonInfo;

import java.util.ArrayList;
import java.util.List;

public class RecordForPersonInfo {

    private List<PersonInfo> records = new ArrayList<>();

    public List<PersonInfo> getRecords() {
        return records;
    }

    public void setRecords(List<PersonInfo> records) {
        this.records = records;
    }
}
