/*
 * Keeps one profile row per userId in the SQLite table "im". insert looks the user up through
 * search, then either rewrites the matched row or adds a new one. The table is built by create, so
 * insert and search work only after create has run.
 */
package com.talnoLin.lib_corn.model.sql;

import android.database.Cursor;

import com.talnoLin.lib_corn.entity.chat.DBIMUserBean;
import com.talnoLin.lib_corn.libs.sqlite.BaseSQLiteDao;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteCreate;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteInsert;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteSelect;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteUpdate;
import com.talnoLin.lib_corn.model.IModel;

import java.util.List;

public class DaoIM extends BaseSQLiteDao implements IModel {

    @Override
    public void destroy() {

    }

    /**
     * 创建数据库
     */
    public void create() {
        // Columns come from the fields of DBIMUserBean through bindCreate, and
        // addPrimaryAsId(true) adds an _id primary key.
        SQLiteCreate create = new SQLiteCreate("im");
        bindCreate(DBIMUserBean.class, create);
        create.addPrimaryAsId(true);
        getDBHelper().execSQLCreate(create);
    }

    /**
     * 插入或者更新
     */
    public void insert(String userId, String nickName, String avatarUrl, String email, String phoneNumber, int gender, String signature, String birth, String ext) {
        // Acts as an upsert keyed on userId. A match turns the call into an update of the first
        // matched row, and no match makes it a plain insert. If several rows share the userId,
        // only the first is rewritten.
        List<DBIMUserBean> search = search(userId);
        if (search.size() > 0) {
            DBIMUserBean searchBean = search.get(0);
            SQLiteUpdate sqLiteUpdate = new SQLiteUpdate("im");
            // The update path also stamps the current time, in milliseconds, into date.
            sqLiteUpdate.putData("date", System.currentTimeMillis());
            sqLiteUpdate.putData("userId", userId);
            sqLiteUpdate.putData("nickName", nickName);
            sqLiteUpdate.putData("avatarUrl", avatarUrl);
            sqLiteUpdate.putData("email", email);
            sqLiteUpdate.putData("phoneNumber", phoneNumber);
            sqLiteUpdate.putData("gender", gender);
            sqLiteUpdate.putData("signature", signature);
            sqLiteUpdate.putData("birth", birth);
            sqLiteUpdate.putData("ext", ext);
            // The row is targeted by the _id found above rather than by userId, so only that one
            // row changes.
            sqLiteUpdate.addWhere("_id" + "=?", searchBean.get_id() + "");
            getDBHelper().execSQLUpdate(sqLiteUpdate);

        } else {
            SQLiteInsert sqLiteInsert = new SQLiteInsert("im");
            sqLiteInsert.putColumn("userId", userId);
            sqLiteInsert.putColumn("nickName", nickName);
            sqLiteInsert.putColumn("avatarUrl", avatarUrl);
            sqLiteInsert.putColumn("email", email);
            sqLiteInsert.putColumn("phoneNumber", phoneNumber);
            sqLiteInsert.putColumn("gender", gender);
            sqLiteInsert.putColumn("signature", signature);
            sqLiteInsert.putColumn("birth", birth);
            sqLiteInsert.putColumn("ext", ext);
            getDBHelper().execSQLInsert(sqLiteInsert);
        }
    }

    /**
     * 搜索
     */
    public List<DBIMUserBean> search(String userId) {
        SQLiteSelect sqLiteSelect = new SQLiteSelect("im");
        // Matches on userId alone through a bound parameter, so any userId text is compared
        // literally. The list is empty when no row matches.
        sqLiteSelect.addWhere("userId" + "=?", userId);
        Cursor cursor = getDBHelper().execSQLSelect(sqLiteSelect);
        return cursorToList(DBIMUserBean.class, cursor);
    }

}
