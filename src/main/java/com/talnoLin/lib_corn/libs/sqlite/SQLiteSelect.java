/*
 * Builds a SQLite SELECT statement as text from a table name, result columns, WHERE fragments with
 * their bound arguments, ORDER BY columns, a sort direction, LIMIT and OFFSET. Callers fill it
 * through the chained add and put methods or the setters. They then read getSQL for the statement
 * and getWhereArgs for the values of its ? placeholders, in the order they were added. clean
 * empties it for reuse.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件
 * 
 * 
 */
public class SQLiteSelect {

    public static final String MODE_ORDER_ASC = "asc";

    public static final String MODE_ORDER_DESC = "desc";

    /**
     * Template whose three markers getSQL replaces: the result columns, the table name, and
     * everything after WHERE, which covers conditions, ordering, limit and offset.
     */
    private static final String SQL = "SELECT [&0%] FROM [&1%] WHERE [&2%]";

    private String tableName;

    /**
     * Written as-is after the ORDER BY column list, so it is expected to be MODE_ORDER_ASC or
     * MODE_ORDER_DESC; it applies to the whole list, not to each column.
     */
    private String orderMode;

    private List<String> resultColumns;

    private List<String> wheres;

    private List<String> whereArgs;

    private List<String> orderColumns;

    private int limit;

    private int offset;

    public SQLiteSelect(String name) {
        super();
        orderMode = MODE_ORDER_ASC;
        resultColumns = new ArrayList<String>();
        wheres = new ArrayList<String>();
        whereArgs = new ArrayList<String>();
        orderColumns = new ArrayList<String>();
        // -1 means no LIMIT or OFFSET is set; any value from 0 up is written.
        limit = -1;
        offset = -1;
        this.tableName = name;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * A null array adds nothing; the names are later joined with commas in the order they were
     * added.
     */
    public SQLiteSelect addResultColumn(String... nms) {
        if (nms != null) {
            for (String nm : nms) {
                resultColumns.add(nm);
            }
        }
        return this;
    }

    /**
     * Fragments are joined by a single space and nothing else, so each fragment after the first
     * must carry its own connector such as AND or OR. Arguments are appended in call order and
     * must match the ? placeholders across all fragments in that order.
     */
    public SQLiteSelect addWhere(String sql, String... args) {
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

    public SQLiteSelect putOrderColumn(String nm) {
        orderColumns.add(nm);
        return this;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Example: columns id and name, table user, wheres "age > ?" and "AND name = ?", order column
     * age, desc, limit 10, offset 20 give SELECT id,name FROM user WHERE age > ? AND name = ?
     * ORDER BY age desc LIMIT 10 OFFSET 20. With no columns the list is *, and with no wheres the
     * condition is 1=1, so the WHERE keyword is always followed by a condition.
     */
    public String getSQL() {
        String sql = SQL;
        StringBuffer buffer = new StringBuffer();
        // [&0%]
        if (resultColumns.size() == 0) {
            sql = sql.replace("[&0%]", "*");
        } else {
            for (String col : resultColumns) {
                buffer.append(col);
                buffer.append(",");
            }
            // Drops the trailing comma the loop leaves; the list is non-empty in this branch, so
            // there is always one to drop.
            buffer.deleteCharAt(buffer.length() - 1);
            sql = sql.replace("[&0%]", buffer.toString());
        }
        // Reuses the buffer for the WHERE part, which gathers the conditions, ORDER BY, LIMIT and
        // OFFSET into the single [&2%] marker.
        buffer.setLength(0);
        // [&1%]
        sql = sql.replace("[&1%]", tableName);
        // [&2%]
        if (wheres.size() == 0) {
            buffer.append("1=1");
        } else {
            for (String where : wheres) {
                buffer.append(where);
                buffer.append(" ");
            }
            buffer.deleteCharAt(buffer.length() - 1);
        }
        // orderColumns
        if (orderColumns.size() > 0) {
            buffer.append(" ORDER BY ");
            for (String order : orderColumns) {
                buffer.append(order);
                buffer.append(",");
            }
            buffer.deleteCharAt(buffer.length() - 1);
            buffer.append(" ");
            buffer.append(orderMode);
        }
        // limit
        if (limit > -1) {
            buffer.append(" LIMIT ");
            buffer.append(limit);
        }
        // offset
        if (offset > -1) {
            if (limit <= -1) {
                // SQLite needs a LIMIT before OFFSET; a negative LIMIT means no upper bound.
                buffer.append(" LIMIT -1");
            }
            buffer.append(" OFFSET ");
            buffer.append(offset);
        }
        sql = sql.replace("[&2%]", buffer.toString());
        return sql;
    }

    /**
     * Returns null rather than an empty array when no arguments were added.
     */
    public String[] getWhereArgs() {
        if (whereArgs.size() == 0) {
            return null;
        }
        return whereArgs.toArray(new String[0]);
    }

    /**
     * Resets everything except orderMode, which keeps its last value; tableName becomes null and
     * must be set again before getSQL.
     */
    public void clean() {
        tableName = null;
        orderColumns.clear();
        wheres.clear();
        whereArgs.clear();
        resultColumns.clear();
        limit = -1;
        offset = -1;
    }

}
