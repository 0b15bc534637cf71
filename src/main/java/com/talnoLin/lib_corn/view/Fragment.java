/*
 * Base fragment that builds its view once and reuses it, runs initData on first visibility, and
 * applies optional top and bottom margins. onCreateView inflates from bindLayoutView or bindLayout
 * on the first call and runs initView and initListener; later calls detach the cached view from
 * its old parent and return it. Visibility reports come from setUserVisibleHint and onViewCreated,
 * both feeding onFragmentVisibleChange, whose first call triggers initData. When isMustLogin
 * returns true and no user is logged in, initData opens a login screen, and onResume reruns
 * initData once login has succeeded.
 */
package com.talnoLin.lib_corn.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.tools.ContextUtils;

public abstract  class Fragment extends androidx.fragment.app.Fragment implements com.talnoLin.lib_corn.view.IFragment,com.talnoLin.lib_corn.view.IView {
    private int mContentViewId;
    /**
     * 标志位，标志Fragment已经初始化完成
     */
    private boolean mHasCreateView;
    /**
     * 标志位，fragment是否可见
     */
    private boolean mVisible;
    /**
     *第一次数据加载
     */
    private boolean mFirstLoad = true;

    /**
     * False after initData opened the login screen instead of loading. onResume reruns initData
     * and sets it back to true once the user is logged in.
     */
    private boolean exeInitData = true;

    protected View baseView;

    /**
     * Top and bottom margins applied by nestFullScreen; when both are 0, no margins are changed.
     */
    private Rect margin = new Rect(0,0,0,0);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a hint that was set before any view existed: setUserVisibleHint returned early
        // and left mHasCreateView false. For example, a fragment added normally keeps the default
        // hint of true, so it is reported visible here and initData runs.
        if (!mHasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            mVisible = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A reused view may still be attached to the container from an earlier view creation.
        // Removing it first lets it be returned and attached again, since a view with a parent
        // cannot be added to another one.
        if(baseView != null){
            ViewParent parent = baseView.getParent();
            if(parent != null){
                Logger.i(getClass(),"刷新了");
                ((ViewGroup)parent).removeView(baseView);
            }
        }else {
            Logger.i(getClass(),"首次加载");
            // A non-null bindLayoutView result takes precedence over bindLayout.
            if(bindLayoutView(inflater, container) != null){
                baseView = bindLayoutView(inflater, container);
            }else {
                // Inflated with a null root, so no LayoutParams are generated from the container
                // at this point.
                baseView = inflater.inflate(bindLayout(), null);
            }
            initView();
            initListener();
        }
        return baseView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so getView() returns the view whose margins are adjusted.
        nestFullScreen();
    }

    /**
     * 绑定布局
     */
    @Override
    public int bindLayout(){
        return 0;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container){
        return null;
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener(){

    }

    /**
     * 设置全屏底部
     */
    @Override
    public Fragment setBottomMargin(int bottomMargin){
        margin.bottom = bottomMargin;
        return this;
    }

    /**
     * 设置全屏顶部
     */
    @Override
    public Fragment setTopMargin(int topMargin){
        margin.top = topMargin;
        return this;
    }

    /**
     * 判断fragment 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (baseView == null) {
            return;
        }
        // Any hint change after the view exists marks creation as done, so onViewCreated stops
        // reporting visibility itself.
        mHasCreateView = true;
        if (isVisibleToUser){
            onFragmentVisibleChange(true);
            mVisible = true;
        }else {
            // Reports hidden only after a visible report, so repeated false hints make no extra
            // calls.
            if (mVisible) {
                onFragmentVisibleChange(false);
                mVisible = false;
            }
        }
    }


    @Override
    public <T extends View> T findViewById(int id){
        // Only valid after onCreateView has set baseView.
        return baseView.findViewById(id);
    }


    /**
     * 初始化变量
     */
    private void initVariable() {
        mHasCreateView = false;
        mVisible = false;
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
        Logger.i(getClass(),"当前页面是否可见",isVisible);
        // initData runs on the first visible report only; later visibility changes only log.
        if(mFirstLoad) {
            initData();
            mFirstLoad = false;
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(){
        // When login is required and no user is logged in, opens the login screen through an
        // implicit intent action with the default category, passes isFinish as true, and marks the
        // data load as pending.
        if(isMustLogin()){
            if(!UserInfoHelper.getInstance().isLogin()){
                exeInitData = false;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.LoginActivity");
                UserInfoHelper.getInstance().isLogin();
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("isFinish", true);
                startActivity(intent);
            }
        }
    }

    public void onResume() {
        if(isMustLogin()){
            // Completes a data load that initData deferred for login once the user is logged in;
            // this runs before super.onResume.
            if(UserInfoHelper.getInstance().isLogin() && !exeInitData){
                initData();
                exeInitData = true;
            }
        }
        super.onResume();
    }

    public void showLoading(){
        if(getActivity() instanceof AppCompatActivity){
            ((AppCompatActivity)getActivity()).showLoading();
        }
    }

    public void hideLoading(){
        if(getActivity() instanceof AppCompatActivity){
            ((AppCompatActivity)getActivity()).hideLoading();
        }
    }

    public void showToast(String msg){
        if(getActivity() instanceof AppCompatActivity){
            ((AppCompatActivity)getActivity()).showToast(msg);
        }
    }

    /**
     * With a margin set, margin-capable layout params receive the margins directly. Otherwise the
     * view is treated as a ViewGroup and its first child receives them.
     */
    private void nestFullScreen(){
        if(margin.top == 0 && margin.bottom == 0)
            return;
        if(getView().getLayoutParams() != null && getView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            executeMarginSet(getView());
        }else if(getView().getLayoutParams() != null && getView().getLayoutParams() instanceof ViewGroup.LayoutParams){
            View subView;
            ViewGroup vg = (ViewGroup) getView();
            // Needs at least one child to carry the margins; otherwise it logs an error and stops.
            if(vg.getChildCount() < 1){
                Logger.e(this,"ViePager嵌套下，全屏Fragment,子布局数量不能小于1");
                return;
            }
            if(vg.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                Logger.e(this,"ViePager嵌套下，全屏Fragment,LayoutParams必须是ViewGroup.MarginLayoutParams子类");
                return;
            }
            subView = vg.getChildAt(0);
            executeMarginSet(subView);
        }
    }

    protected void executeMarginSet(View view){
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Keeps the existing left and right margins and replaces only top and bottom. For example,
        // margin top 80 and bottom 0 on params 16,0,16,20 gives 16,80,16,0.
        lp.setMargins(lp.leftMargin,margin.top,lp.rightMargin,margin.bottom);
        view.setLayoutParams(lp);
    }

    /**
     * Subclasses return true to require login before initData loads.
     */
    protected boolean isMustLogin(){
        return false;
    }

    /**
     * Starts the activity from the host activity, so it needs the fragment to be attached;
     * getActivity() is null otherwise.
     */
    public void startActivity(Intent intent){
        getActivity().startActivity(intent);
    }

    public void startActivityResultLauncher(Intent intent, ActivityResultLauncher launcher){
        ContextUtils.startActivityResultLauncher(getActivity(),intent,launcher);
    }

}
