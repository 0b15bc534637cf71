/*
 * Builds ALTER and DROP statements for one table by substituting names into fixed templates with
 * String.replace. The instance holds a single pending column, so addColumn and modifyColumn both
 * overwrite the same three fields, and getSQLAddColumn emits only the last one set.
 */
package com.talnoLin.lib_corn.libs.sqlite;

public class SQLiteAlter {

	private String tableName;
	private String newTableName;
	private String addColumnName;
	private String addColumnType;
	private String addColumnDefaultValue;
	private static final String RENAME_SQL = "ALTER TABLE [&0%] RENAME TO [&1%]";
	private static final String DROP_SQL = "DROP TABLE [&0%]";
	private static final String ADD_COLUMN_SQL = "ALTER TABLE [&0%] ADD [&1%]";
	
	public SQLiteAlter(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getNewTableName() {
		return newTableName;
	}

	public void setNewTableName(String newTableName) {
		this.newTableName = newTableName;
	}

	public void addColumn(String name, String type, String defaultValue) {
		this.addColumnName = name;
		this.addColumnType = type;
		this.addColumnDefaultValue = defaultValue;
	}
	
	public void modifyColumn(String name, String type, String defaultValue) {
		this.addColumnName = name;
		this.addColumnType = type;
		this.addColumnDefaultValue = defaultValue;
	}

	/**
	 * 重命名表
	 * @return 重命名 SQL
	 */
	public String getSQLRename() {
		String sql = RENAME_SQL;
		sql = sql.replace("[&0%]", tableName);
		// With tableName user and newTableName _temp_user this yields ALTER TABLE user RENAME TO
		// _temp_user. Both names must be non-null because String.replace rejects a null
		// replacement.
		return sql.replace("[&1%]", newTableName);
	}
	
	/**
	 * 添加列
	 * @return 添加列 SQL
	 */
	public String getSQLAddColumn() {
		String sql = ADD_COLUMN_SQL;
		sql = sql.replace("[&0%]", tableName);
		StringBuffer sb = new StringBuffer();
		sb.append(addColumnName);
		sb.append(" ");
		sb.append(addColumnType);
		sb.append(" ");
		// Without a default, the clause ends after the type with a trailing space, as in ALTER
		// TABLE user ADD age INTEGER. With default 0 it becomes ALTER TABLE user ADD age INTEGER
		// DEFAULT 0.
		if(addColumnDefaultValue != null) {
			sb.append("DEFAULT");
			sb.append(" ");
			sb.append(addColumnDefaultValue);
		}
		return sql.replace("[&1%]", sb.toString());
	}
	
	/**
	 * 删除表
	 * @return 删除表 SQL
	 */
	public String getSQLDropTable() {
		String sql = DROP_SQL;
		return sql.replace("[&0%]", tableName);
	}
	
	public void clean() {
		tableName = null;
		newTableName = null;
		addColumnType = null;
		addColumnName = null;
		addColumnDefaultValue = null;
	}
	
}
