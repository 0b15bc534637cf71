/*
 * Base for the guest-list tabs. It leaves initView empty for subclasses and requires a goSearch
 * hook, which the selection screen calls with the search text.
 */
package com.talnoLin.live.create;

import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

public abstract class BaseGuestListFragment<T extends BasePresenter> extends BasePersenterFragment<T> {

    @Override
    public void initView() {

    }

    public abstract void goSearch(String key);

}
