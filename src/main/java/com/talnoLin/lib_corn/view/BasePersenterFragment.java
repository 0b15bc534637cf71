/*
 * Fragment counterpart of the presenter activity base. getPresenter builds the presenter of type T
 * reflectively on first use and attaches this fragment as its view, and onDestroy releases it.
 */
package com.talnoLin.lib_corn.view;

import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.GenericsUtils;

public abstract class BasePersenterFragment<T extends BasePresenter> extends BaseFragment {
    /**
     * Defaults to true; a subclass that sets it to false makes onDestroy leave the presenter bound
     * and referenced.
     */
    protected  boolean release=true;
    protected T mPresenter;


    public T getPresenter(){
        if (EmptyUtils.isEmpty(mPresenter)) {
            BasePresenter basePresenter = null;
            // Same reflective lookup as the activity base: index 0 of this subclass's generic
            // superclass.
            Class cls = GenericsUtils.getSuperClassGenricType(getClass(), 0);
            try {
                basePresenter = (BasePresenter) cls.newInstance();
                mPresenter = (T) basePresenter;

                if (basePresenter != null) {
                    basePresenter.attachView(this);
                }

            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return mPresenter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( !EmptyUtils.isEmpty( mPresenter ) && release
        ) {
            this.mPresenter.unbindView();
            this.mPresenter = null;
        }
    }
}
