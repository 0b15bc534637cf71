/*
 * Supplies SQL type names as strings for the column definitions in SQLiteCreate and SQLiteAlter;
 * the sized variants build their parameter list by concatenation.
 */
package com.talnoLin.lib_corn.libs.sqlite;

public class SQLiteColumnType {
	
	/**
	 * addPrimary compares against this exact string, so an autoincrement primary key must use this
	 * constant or the literal INTEGER.
	 */
	public static final String INTEGER = "INTEGER";
	
	public static final String TIMESTAMP = "TIMESTAMP";
	
	public static final String DATA = "DATE";

	public static String getNull() {
		return "NULL";
	}

	public static String getReal() {
		return "REAL";
	}

	public static String getText() {
		return "TEXT";
	}

	public static String getBlob() {
		return "BLOB";
	}
	
	public static String getSmallint() {
		return "SMALLINT";
	}
	
	/**
	 * getDecimal(10, 2) returns DECIMAL(10,2); neither argument is range-checked.
	 */
	public static String getDecimal(int precision, int scale) {
		return "DECIMAL("+precision+","+scale+")";
	}
	
	public static String getFloat() {
		return "FLOAT";
	}
	
	public static String getDouble() {
		return "DOUBLE";
	}
	
	public static String getChar(int n) {
		return "CHAR("+n+")";
	}
	
	public static String getVarchar(int n) {
		return "VARCHAR("+n+")";
	}
	
	public static String getGraphic(int n) {
		return "GRAPHIC("+n+")";
	}
	
	public static String getVargraphic(int n) {
		return "VARGRAPHIC("+n+")";
	}
	
	public static String getTime() {
		return "TIME";
	}
	
	public static String getNchar() {
		return "NCHAR";
	}
	
	public static String getNvarchar() {
		return "NVARCHAR";
	}
	
	public static String getNtext() {
		return "NTEXT";
	}
	
}
