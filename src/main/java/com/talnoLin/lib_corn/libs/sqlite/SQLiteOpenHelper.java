/*
 * Extends the platform open helper with exec methods that each follow the same sequence. Each
 * opens a writable database, calls onOpen, begins a transaction, runs its work, marks it
 * successful and ends the transaction in finally. Any exception is printed and reported as false
 * or null, and ending without success rolls the work back. A separate schema version number lives
 * in private SharedPreferences, independent of the version given to the platform constructor.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 在事务中执行建表、增删改查等操作，数据库版本号保存在 SharedPreferences 中。
 */
public abstract class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper{

	/**
	 * Shared by the exec methods and reassigned on each call; each finally block ends the
	 * transaction on whatever database it holds at that moment.
	 */
	private SQLiteDatabase db;

	private SharedPreferences sp;

	public SQLiteOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		sp = context.getSharedPreferences("sp_sqlite", Context.MODE_PRIVATE);
	}


	/**
	 * 表为空时将其自增序列重置为 0
	 *
	 * @param tableName 表名
	 */
	public boolean execSQLResetTableId(String tableName){



		try {
			db = this.getWritableDatabase();

			onOpen(db);

			db.beginTransaction();

			// Reads every row just to count them. The sequence reset then runs through execSQL,
			// which opens its own transaction nested inside this one.
			Cursor cursor = execSQLSelect(new SQLiteSelect(tableName));
			if(cursor.getCount() == 0){

				execSQL("update sqlite_sequence set seq=0 where name='"+tableName+"'");
			}
			cursor.close();

			db.setTransactionSuccessful();
			 
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return true;
	}


	/**
	 * 将原表重命名为 _temp_ 表，按新结构重建表，
	 * 把数据从 _temp_ 表复制回来后删除 _temp_ 表
	 *
	 * @param sqLiteCreate {@link SQLiteCreate}
	 */
	public boolean execSQLDowngradeTable(SQLiteCreate sqLiteCreate){



		try {
			db = this.getWritableDatabase();

			onOpen(db);

			db.beginTransaction();

			// Order matters here. The table is renamed first so that CREATE TABLE IF NOT EXISTS
			// actually builds the new layout: user becomes _temp_user, a fresh user is created,
			// rows are copied back and _temp_user is dropped.
			SQLiteAlter temp = new SQLiteAlter(sqLiteCreate.getTableName());
			temp.setNewTableName("_temp_" + sqLiteCreate.getTableName());
			db.execSQL(temp.getSQLRename());
			db.execSQL(sqLiteCreate.getSQL());
			// SELECT * copies by position, so the new table must have the same number of columns
			// as the old one, in a compatible order.
			String data = "INSERT INTO " + sqLiteCreate.getTableName() +
					" SELECT * FROM _temp_" + sqLiteCreate.getTableName();
			db.execSQL(data);
			// Points the alter builder at the temporary table, so getSQLDropTable drops _temp_user
			// rather than the new table.
			temp.setTableName(temp.getNewTableName());
			db.execSQL(temp.getSQLDropTable());

			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return true;
	}
 

	/**
	 * 创建表
	 *
	 * @param sqLiteCreate {@link SQLiteCreate}
	 */
	public boolean execSQLCreate(SQLiteCreate sqLiteCreate) {

		try {
			db = this.getWritableDatabase();

			onOpen(db);

			db.beginTransaction();

			db.execSQL(sqLiteCreate.getSQL());
			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return true;
	}

	/**
	 *
	 * @param sql SQL 语句
	 */
	public boolean execSQL(String sql) {

		try {
			db = this.getWritableDatabase();

			onOpen(db);

			db.beginTransaction();


			db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return true;
	}


	/**
	 * 更新数据
	 *
	 * @param sqLiteUpdate {@link SQLiteUpdate}
	 */
	public boolean execSQLUpdate(SQLiteUpdate sqLiteUpdate) {

		try {
			db = this.getWritableDatabase();
			onOpen(db);
			db.beginTransaction();


			db.update(sqLiteUpdate.getTableName(), sqLiteUpdate.getData(),
					sqLiteUpdate.getWhereClause(), sqLiteUpdate.getWhereArgs());

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return true;
	}


	/**
	 * 插入值
	 *
	 * @param sqLiteInsert {@link SQLiteInsert}
	 * @return 包含最后插入行 rowid 的 Cursor
	 */
	public Cursor execSQLInsert(SQLiteInsert sqLiteInsert) {

		Cursor autoIncrement = null;

		try {

			db = this.getWritableDatabase();
			onOpen(db);
			db.beginTransaction();

			db.insert(sqLiteInsert.getTableName(), null, sqLiteInsert.getContentValues()); 
			// The query yields the last inserted rowid once per row of the table, all equal, so
			// reading the first row is enough.
			autoIncrement = this.db.rawQuery("select last_insert_rowid() from " + sqLiteInsert.getTableName(), null);

			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return autoIncrement;
	}

	/**
	 * 查询语句
	 *
	 * @param sqLiteSelect {@link SQLiteSelect}
	 *
	 * @return Cursor
	 */
	public Cursor execSQLSelect(SQLiteSelect sqLiteSelect) {

		Cursor c = null;

		try {

			db = this.getWritableDatabase();
			onOpen(db);
			db.beginTransaction();

			// The caller owns the returned cursor and must close it.
			c = db.rawQuery(sqLiteSelect.getSQL(), sqLiteSelect.getWhereArgs());

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return c;
	}

	public boolean execSQLDelete(SQLiteDelete sqLiteDelete) {

		try {
			db = this.getWritableDatabase();
			onOpen(db);
			db.beginTransaction();


			// The collected args bind in order to the ? placeholders of the built statement.
			db.execSQL(sqLiteDelete.getSQL(), sqLiteDelete.getWhereArgs());
			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if(db != null) {
				db.endTransaction();
			}
		}
		return true;
	}


	/**
	 * 获取表中最大 _id
	 * @param tabName 表名
	 * @return 最大 _id，表为空时返回 0
	 */
	public int getTabNameMaxId(String tabName){
		int _id = 0;
		SQLiteDatabase db = getReadableDatabase();

		Cursor cursor = db.query(tabName, null, null, null, null, null,
				"_ID DESC");
		// Rows come back ordered by _id descending, so the first row holds the maximum; an empty
		// table leaves the result at 0.
		if (cursor.moveToNext()) {
			_id = cursor.getInt(cursor.getColumnIndex("_id"));
		}
		cursor.close();
		return _id;
	}

	public int getDBversion(){
		// Defaults to 1 when no version was ever stored.
		return sp.getInt("dbversion", 1);
	}

	public boolean setDBversion(int db_version){
		// commit writes synchronously and returns whether the write succeeded.
		return sp.edit().putInt("dbversion", db_version).commit();
	}
}
