/*
 * Accumulates a primary-key definition and ordered column definitions, then renders them into one
 * CREATE TABLE IF NOT EXISTS statement. The builder methods return this, so calls can be chained
 * before getSQL.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import java.util.LinkedHashMap;
import java.util.Map;

public class SQLiteCreate {
	
	private String tableName;
	private String primary;
	/**
	 * Kept in insertion order, so columns appear in the statement in the order they were added.
	 * Adding a name again replaces its type but keeps its first position.
	 */
	private LinkedHashMap<String, String> column;
	private static final String SQL = "CREATE TABLE IF NOT EXISTS [&0%] ([&1%])";
	
	public SQLiteCreate(String tableName) {
		column = new LinkedHashMap<String, String>();
		this.tableName = tableName;
	}	
	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public SQLiteCreate addPrimaryAsId(boolean isAutoincrement) {
		if(isAutoincrement) {
			this.primary = "_id INTEGER PRIMARY KEY AUTOINCREMENT";
		} else {
			this.primary = "_id INTEGER PRIMARY KEY";
		}
		return this;
	}

	/**
	 * @param name 主键名
	 * @param type 主键数据类型
	 * @param isAutoincrement 是否自增主键
	 * @return {@link SQLiteCreate}
	 * @throws SQLiteException 自增主键类型不是 INTEGER 时抛出
	 */
	public SQLiteCreate addPrimary(String name, String type, boolean isAutoincrement) throws SQLiteException {
		if(isAutoincrement) {
			// The comparison is case-sensitive, so a lowercase integer type is rejected.
			if(!SQLiteColumnType.INTEGER.equals(type)) {
				throw new SQLiteException("\u81ea\u589e\u4e3b\u952e type \u5fc5\u987b\u4e3aINTEGER");
			}
			this.primary = name + " " + type + " PRIMARY KEY AUTOINCREMENT";
		} else {
			this.primary = name + " " + type + " PRIMARY KEY";
		}
		return this;
	}
	
	/**
	 * @param name 字段名
	 * @param type 字段数据类型
	 * @param nullable 为 true 时允许为空，为 false 时添加 NOT NULL
	 * @return {@link SQLiteCreate}
	 */
	public SQLiteCreate addColumn(String name, String type, boolean nullable) {
		if(nullable) {
			column.put(name, type);
		} else {
			column.put(name, type + " NOT NULL");
		}
		return this;
	}

	public String getSQL() {
		String sql = SQL;
		StringBuffer sb = new StringBuffer();
		sql = sql.replace("[&0%]", tableName);
		if(primary != null) {
			sb.append(primary);
			sb.append(",");
		}
		for(Map.Entry<String, String> ety : column.entrySet()) {
			sb.append(ety.getKey());
			sb.append(" ");
			sb.append(ety.getValue());
			sb.append(",");
		}
		// Drops the trailing comma. For an autoincrement _id plus name TEXT, the result is CREATE
		// TABLE IF NOT EXISTS user (_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT).
		if(sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sql.replace("[&1%]", sb.toString());
	}

	/**
	 * Clears the table name and the columns; the primary-key definition is kept.
	 */
	public void clean() {
		tableName = null;
		column.clear();
	}
}
