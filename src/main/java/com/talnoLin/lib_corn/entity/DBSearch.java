package com.talnoLin.lib_corn.entity;

import com.talnoLin.lib_corn.libs.sqlite.SQLiteColumn;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteColumnType;

/**
 * A row of the local table search_history. Fields with SQLiteColumn become columns; _id is the
 * primary key that the table adds by itself, so it is read but not created from here.
 */
public class DBSearch {
    @SQLiteColumn(value=SQLiteColumnType.INTEGER,create=false)
    private long _id;
    @SQLiteColumn
    private String uid;
    @SQLiteColumn
    private String type;
    @SQLiteColumn
    private String content;
    @SQLiteColumn(value=SQLiteColumnType.INTEGER)
    private long date;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
