/*
 * Declares the setup hooks an activity implements: layout by id or by view, then view, listener
 * and data initialization.
 */
package com.talnoLin.lib_corn.view;

import android.os.Bundle;
import android.view.View;

public interface IActivity {

    /**
     * 绑定Activity布局
     */
    int bindLayout();

    View bindLayoutView();

    void initView(Bundle savedInstanceState);

    @Deprecated
    void initView();

    /**
     * 初始化监听事件
     */
    void initListener();

    void initData();

}
