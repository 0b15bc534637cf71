/*
 * Collects the column values and WHERE condition for an Android SQLite UPDATE. The putData
 * overloads store typed values in one ContentValues, while addWhere gathers condition fragments
 * and their ? arguments. The getters then hand the table name, values, clause and arguments to
 * whoever runs the update. clean empties it for reuse.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改数据的操作类
 * 
 * 
 */
public class SQLiteUpdate {

    private String tableName;

    private ContentValues contentValues;

    private List<String> wheres;

    private List<String> whereArgs;

    public SQLiteUpdate(String table) {
        this.contentValues = new ContentValues();
        this.wheres = new ArrayList<String>();
        this.whereArgs = new ArrayList<String>();
        this.tableName = table;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Each overload maps to the ContentValues put of the same type; putting a key again replaces
     * its earlier value.
     */
    public SQLiteUpdate putData(String key, String value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Byte value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Short value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Integer value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Long value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Float value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Double value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, Boolean value) {
        contentValues.put(key, value);
        return this;
    }

    public SQLiteUpdate putData(String key, byte[] value) {
        contentValues.put(key, value);
        return this;
    }

    /**
     * Returns the held ContentValues itself, so later putData or clean calls change what the
     * caller received.
     */
    public ContentValues getData() {
        return this.contentValues;
    }

    /**
     * Fragments are joined only by spaces, so later ones need their own AND or OR; arguments line
     * up with the ? placeholders in call order.
     */
    public SQLiteUpdate addWhere(String sql, String... args) {
        if (sql != null) {
            wheres.add(sql);
        }
        if (args != null) {
            for (String arg : args) {
                whereArgs.add(arg);
            }
        }
        return this;
    }

    /**
     * Each fragment is followed by a space, so a non-empty result ends in a space; with no
     * fragments the result is an empty string.
     */
    public String getWhereClause() {
        StringBuffer buffer = new StringBuffer();
        for (String where : wheres) {
            buffer.append(where);
            buffer.append(" ");
        }
        return buffer.toString();
    }

    /**
     * Returns null instead of an empty array when no arguments were added.
     */
    public String[] getWhereArgs() {
        if (whereArgs.size() == 0) {
            return null;
        }
        return whereArgs.toArray(new String[0]);
    }

    public void clean() {
        tableName = null;
        this.contentValues.clear();
        this.whereArgs.clear();
        this.wheres.clear();
    }

}
