/*
 * Process-wide entry point to the database: a lazily created singleton wraps one SQLiteOpenHelper
 * subclass and forwards the statement calls to it. init must run first; until then the wrapped
 * helper is null, and each forwarding method would throw NullPointerException. The anonymous
 * subclass leaves onCreate and onUpgrade empty, so tables are created and migrated through the
 * exec methods. The schema version is tracked separately via getDBversion and setDBversion.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 单例封装 SQLiteOpenHelper
 */
public class SQLiteHelper {

    private SQLiteOpenHelper sqLiteOpenHelper;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile SQLiteHelper instance;//使用单例模式实现SQLiteHelper

    public static SQLiteHelper getInstance() {
        if (instance == null) {
            synchronized (SQLiteHelper.class) {
                if (instance == null) {
                    instance = new SQLiteHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 初始化 SQLiteOpenHelper
     *
     * @param context 上下文
     * @param name SQLite 数据库名字
     * @param factory 传null
     * @param version 数据库版本号
     */
    public void init(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // Each call replaces the wrapped helper. The version passed here is the one the platform
        // compares, separate from the stored dbversion value.
        sqLiteOpenHelper = new com.talnoLin.lib_corn.libs.sqlite.SQLiteOpenHelper(context, name, factory, version) {

            @Override
            public void onCreate(SQLiteDatabase db) {

            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            }
        };
    }

    /**
     * 开启或关闭 WAL 模式
     */
    public void setWriteAheadLoggingEnabled(boolean enableWrite) {
        sqLiteOpenHelper.setWriteAheadLoggingEnabled(enableWrite);
    }

    public boolean execSQLResetTableId(String tableName){
        return sqLiteOpenHelper.execSQLResetTableId(tableName);
    }

    public boolean execSQLDowngradeTable(SQLiteCreate sqLiteCreate) {
        return sqLiteOpenHelper.execSQLDowngradeTable(sqLiteCreate);
    }

    public boolean execSQLCreate(SQLiteCreate sqLiteCreate) {
        return sqLiteOpenHelper.execSQLCreate(sqLiteCreate);
    }


    public boolean execSQL(String sql) {
        return sqLiteOpenHelper.execSQL(sql);
    }


    public boolean execSQLUpdate(SQLiteUpdate sqLiteUpdate) {
        return sqLiteOpenHelper.execSQLUpdate(sqLiteUpdate);
    }

    /**
     * Returns the cursor produced after the insert, or null on failure; the caller must close it.
     */
    public Cursor execSQLInsert(SQLiteInsert sqLiteInsert) {
        return sqLiteOpenHelper.execSQLInsert(sqLiteInsert);
    }

    /**
     * The cursor belongs to the caller, who must close it, as cursorToList does.
     */
    public Cursor execSQLSelect(SQLiteSelect sqLiteSelect) {
        return sqLiteOpenHelper.execSQLSelect(sqLiteSelect);
    }

    public boolean execSQLDelete(SQLiteDelete sqLiteDelete) {
        return sqLiteOpenHelper.execSQLDelete(sqLiteDelete);
    }

    public int getTabNameMaxId(String tableName){
       return sqLiteOpenHelper.getTabNameMaxId(tableName);
    }


    public int getDBversion(){
        return sqLiteOpenHelper.getDBversion();
    }

    public boolean setDBversion(int version){
        return sqLiteOpenHelper.setDBversion(version);
    }

    /**
     * 关闭数据库
     */
    public void close(){
        sqLiteOpenHelper.close();
    }

}
