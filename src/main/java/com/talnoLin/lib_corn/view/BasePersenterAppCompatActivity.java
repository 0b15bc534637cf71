/*
 * Activity base that owns one presenter of type T. The presenter is created lazily on the first
 * getPresenter call rather than in onCreate, and released in onDestroy.
 */
package com.talnoLin.lib_corn.view;

import android.os.Bundle;

import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.GenericsUtils;

public abstract class BasePersenterAppCompatActivity<T extends BasePresenter> extends BaseAppCompatActivity {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public T getPresenter(){
        if (EmptyUtils.isEmpty(mPresenter)) {
            BasePresenter basePresenter = null;
            // The class comes from GenericsUtils for index 0 of this subclass's generic superclass
            // and is built with newInstance, which needs an accessible no-argument constructor. On
            // failure the trace is printed and null is returned.
            Class cls = GenericsUtils.getSuperClassGenricType(getClass(), 0);
            try {
                basePresenter = (BasePresenter) cls.newInstance();
                mPresenter = (T) basePresenter;

                if (basePresenter != null) {
                    basePresenter.attachView(this);
                }

            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ( !EmptyUtils.isEmpty( mPresenter )
        ) {
            // Runs after super.onDestroy; the presenter is unbound from this view before the
            // reference is cleared.
            this.mPresenter.unbindView();
            this.mPresenter = null;
        }
    }
}
