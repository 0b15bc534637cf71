/*
 * Collects the table name and column values for one insert in a ContentValues, which
 * SQLiteOpenHelper.execSQLInsert passes to SQLiteDatabase.insert. Each putColumn overload returns
 * this for chaining, and putting the same key twice keeps only the last value.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import android.content.ContentValues;

public class SQLiteInsert {

	private String tableName;
	private ContentValues contentValues;
	
	public SQLiteInsert(String tableName) {
		this.contentValues = new ContentValues();
		this.tableName = tableName;
	}
	
	public SQLiteInsert putColumn(String name, String value) {
		contentValues.put(name, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Byte value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Short value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Integer value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Long value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Float value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Double value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, Boolean value) {
		contentValues.put(key, value);
		return this;
	}
	
	public SQLiteInsert putColumn(String key, byte[] value) {
		contentValues.put(key, value);
		return this;
	}
	
	public ContentValues getContentValues() {
		// Returns the live ContentValues field itself, so later putColumn or clean calls change
		// what a holder of this reference sees.
		return this.contentValues;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	/**
	 * Clearing lets one instance be reused for another table and row.
	 */
	public void clean() {
		this.tableName = null;
		this.contentValues.clear();
	}
	
}
