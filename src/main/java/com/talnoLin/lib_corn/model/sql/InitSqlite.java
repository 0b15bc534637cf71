/*
 * Opens the app's SQLite database at version 1, then has ApiModleHelper supply both DAOs, with
 * this object as owner, so each creates its table.
 */
package com.talnoLin.lib_corn.model.sql;

import android.app.Application;

import com.talnoLin.lib_corn.libs.sqlite.SQLiteHelper;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.IModel;

public class InitSqlite implements IModel {
    private int version = 1;

    public void init(Application application) {

        SQLiteHelper.getInstance().init(application, "duofu", null, version);
        ApiModleHelper.getInstance().getModle(this, DaoSearch.class).create();
        ApiModleHelper.getInstance().getModle(this, DaoIM.class).create();
    }

    @Override
    public void destroy() {

    }
}
