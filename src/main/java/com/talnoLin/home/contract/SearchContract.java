/*
 * Declares what a search view must do: show a list of saved search records, or show a second such
 * list.
 */
package com.talnoLin.home.contract;

import com.talnoLin.lib_corn.entity.DBSearch;
import com.talnoLin.lib_corn.view.IView;

import java.util.List;

public interface SearchContract {
    interface  View extends IView{
        void showHistory(List<DBSearch> history);
        void showLenovoHistory(List<DBSearch> history);
    }
}
