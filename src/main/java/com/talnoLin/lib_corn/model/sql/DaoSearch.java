/*
 * Stores search history in "search_history", scoped by a type and by the current user's uid from
 * UserInfoHelper. insert keeps each term once per type and user: a repeat only moves its date to
 * now. A new term first trims the oldest rows so that at most maxLines remain once it is added.
 * search(type) lists rows newest first, while delete and deleteAll remove rows by _id or by type.
 */
package com.talnoLin.lib_corn.model.sql;

import android.database.Cursor;

import com.talnoLin.lib_corn.entity.DBSearch;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.sqlite.BaseSQLiteDao;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteCreate;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteDelete;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteInsert;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteSelect;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteUpdate;
import com.talnoLin.lib_corn.model.IModel;

import java.util.List;

/**
 * 用户搜索
 */
public class DaoSearch extends BaseSQLiteDao implements IModel {
    public static final String TYPE_1 = "1";

    /**
     * 创建搜索数据库
     */
    public void create() {
        SQLiteCreate create = new SQLiteCreate("search_history");
        bindCreate(DBSearch.class, create);
        create.addPrimaryAsId(true);
        getDBHelper().execSQLCreate(create);
    }

    /**
     * 插入
     *
     * @param type
     * @param content
     * @param maxLines 最大数量（超过删除）
     */
    public void insert(String type, String content, int maxLines) {
        List<DBSearch> search = search(type, content);
        // A repeated term is not duplicated. Refreshing its date puts it first in search(type),
        // which orders by date descending.
        if (search.size() > 0) {
            DBSearch bean = search.get(0);
            SQLiteUpdate sqLiteUpdate = new SQLiteUpdate("search_history");
            sqLiteUpdate.putData("date", System.currentTimeMillis());
            sqLiteUpdate.addWhere("_id" + "=?", bean.get_id() + "");
            getDBHelper().execSQLUpdate(sqLiteUpdate);
        } else {
            // The empty result list is reused to hold this user's rows of this type, which gives
            // the count checked against maxLines.
            search.clear();
            search.addAll(search(type));
            //判断是否需要删除旧数据(设定最大Max值)
            if (search.size() >= maxLines) {
                // Together the three fragments delete, for this type and uid, rows whose content
                // lies past the newest maxLines - 1 by date. With maxLines 10 and 12 rows, limit
                // 12 offset 9 picks the three oldest and leaves 9, so the insert below makes 10.
                // The leading count test stops the delete when at most maxLines - 1 rows exist.
                SQLiteDelete sqLiteDelete = new SQLiteDelete("search_history");
                /*按照时间顺序删除*/
                sqLiteDelete.addWhere("(select count(content) from search_history where type =? and uid=?)> ? ", type, UserInfoHelper.getInstance().getUserId(), maxLines - 1);
                sqLiteDelete.addWhere("and type =? and uid=? and content in (select content from search_history where type =? and uid=? order by date desc limit ", type, UserInfoHelper.getInstance().getUserId(), type, UserInfoHelper.getInstance().getUserId());
                sqLiteDelete.addWhere("(select count(content) from search_history where type =? and uid=? ) offset ? )", type, UserInfoHelper.getInstance().getUserId(), maxLines - 1);
                getDBHelper().execSQLDelete(sqLiteDelete);
            }
            SQLiteInsert sqLiteInsert = new SQLiteInsert("search_history");
            // The new row carries the current uid and time, which both search methods and the trim
            // above filter or sort on.
            sqLiteInsert.putColumn("uid", UserInfoHelper.getInstance().getUserId());
            sqLiteInsert.putColumn("type", type);
            sqLiteInsert.putColumn("content", content);
            sqLiteInsert.putColumn("date", System.currentTimeMillis());
            getDBHelper().execSQLInsert(sqLiteInsert);
        }

    }

    /**
     * 删除一条数据
     */
    public void delete(long _id) {
        SQLiteDelete sqLiteDelete = new SQLiteDelete("search_history");
        sqLiteDelete.addWhere("_id" + "=?", _id + "");
        getDBHelper().execSQLDelete(sqLiteDelete);
    }

    /**
     * 删除所有数据
     */
    public void deleteAll(String type) {
        SQLiteDelete sqLiteDelete = new SQLiteDelete("search_history");
        // Matches on type alone, so rows of that type are removed for every uid, not only the
        // current user's.
        sqLiteDelete.addWhere("type" + "=?", type);
        getDBHelper().execSQLDelete(sqLiteDelete);
    }

    /**
     * 搜索
     *
     * @param type 类型
     */
    public List<DBSearch> search(String type) {
        SQLiteSelect sqLiteSelect = new SQLiteSelect("search_history");
        // Each fragment carries its own trailing "and", so the fragments form one condition only
        // when added in this order.
        sqLiteSelect.addWhere("type" + "=? and ", type);
        sqLiteSelect.addWhere("uid" + "=? ", UserInfoHelper.getInstance().getUserId());
        sqLiteSelect.putOrderColumn("date");
        sqLiteSelect.setOrderMode("desc");
        Cursor cursor = getDBHelper().execSQLSelect(sqLiteSelect);
        return cursorToList(DBSearch.class, cursor);
    }

    /**
     * 搜索
     *
     * @param type    类型
     * @param content 关键字
     */
    public List<DBSearch> search(String type, String content) {
        SQLiteSelect sqLiteSelect = new SQLiteSelect("search_history");
        sqLiteSelect.addWhere("type" + "=? and ", type);
        // insert relies on this returning an empty list for a term not yet stored for this type
        // and user.
        sqLiteSelect.addWhere("content" + "=? and ", content);
        sqLiteSelect.addWhere("uid" + "=?", UserInfoHelper.getInstance().getUserId());
        Cursor cursor = getDBHelper().execSQLSelect(sqLiteSelect);
        return cursorToList(DBSearch.class, cursor);
    }

    @Override
    public void destroy() {

    }
}
