package com.talnoLin.lib_corn.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: the rows and the total count over all pages.
 */
public class PageListBody<T> {
    private List<T> records = new ArrayList<>();
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
