/*
 * Builds a parameterised DELETE statement. Condition fragments are appended in call order, and
 * their arguments are collected in the same order for binding to the ? placeholders in
 * SQLiteOpenHelper.execSQLDelete.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SQLiteDelete {

	private String tableName;
	private static final String SQL = "DELETE FROM [&0%] WHERE [&1%]";
	private StringBuffer wheres;
	private List<Object> whereArgs;

	public SQLiteDelete(String tableName) {
		wheres = new StringBuffer();
		whereArgs = new ArrayList<Object>();
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public SQLiteDelete addWhere(String where, Object... wheres) {
		if(where == null) {
			try {
				throw new SQLiteException("\u6761\u4ef6\u9519\u8bef");
			} catch (SQLiteException e) {
				e.printStackTrace();
			}
		}
		if (wheres != null) {
			Collections.addAll(this.whereArgs, wheres);
		}
		// Fragments are joined only by a space, so later calls must carry their own connector.
		// addWhere("id = ?", 5).addWhere("AND name = ?", "a") gives WHERE id = ? AND name = ? with
		// args [5, a].
		this.wheres.append(where);
		this.wheres.append(" ");
		return this;
	}

	public String getSQL() {
		String sql = SQL;
		sql = sql.replace("[&0%]", tableName);
		if (this.wheres.toString().length() > 0) {
			sql = sql.replace("[&1%]", this.wheres.toString());
		}
		return sql;
	}

	public Object[] getWhereArgs() {
		return whereArgs.toArray();
	}

	public void clean() {
		tableName = null;
		wheres.setLength(0);
		whereArgs.clear();
	}

}
