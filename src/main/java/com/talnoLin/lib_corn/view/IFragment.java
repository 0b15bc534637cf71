package com.talnoLin.lib_corn.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for the base Fragment; the margin setters return the fragment for chaining.
 */
public interface IFragment {

    /**
     * 绑定Fragment布局
     */
    int bindLayout();

    /**
     * A non-null return is used instead of inflating bindLayout.
     */
    View bindLayoutView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化视图
     */
    void initView();


    /**
     * 初始化监听
     */
    void initListener();


    /**
     * 初始化数据
     */
    void initData();

    /**
     * 设置全屏底部
     */
    IFragment setBottomMargin(int bottomMargin);

    /**
     * 设置全屏顶部
     */
    IFragment setTopMargin(int topMargin);

    <T extends View> T findViewById(int id);


}
