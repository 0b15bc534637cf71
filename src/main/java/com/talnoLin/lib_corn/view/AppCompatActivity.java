/*
 * Base activity that fixes the startup order and offers loading-dialog, toast and start-activity
 * helpers. onCreate sets the content view from bindLayoutView or else bindLayout. It then calls
 * initView with the saved state, initView without it, initData and initListener in that order, so
 * listeners are attached after views and data are set up.
 */
package com.talnoLin.lib_corn.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;

/**
 * activity 基类
 */
public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity implements IActivity, IView{

    private Dialog progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindLayoutView() is called twice when it returns a view: once for the null check and
        // again for setContentView.
        if(bindLayoutView() != null){
            setContentView(bindLayoutView());
        }else{
            // Subclasses must override either bindLayoutView or bindLayout. The defaults return
            // null and 0.
            setContentView(bindLayout());
        }
        initView(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        if(progress!=null&&progress.isShowing()){
            progress.dismiss();
        }
        super.onDestroy();
    }
    /**
     * 是否必须登录才能进入
     * @return true 需要登录  false 不用登录就可以进
     */
    protected abstract boolean isMustLogin();

    @Override
    public int bindLayout(){
        return 0;
    }

    @Override
    public View bindLayoutView(){
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // A new dialog is built only when none is showing, so repeated calls while it is visible
        // do nothing; hideLoading keeps the old instance, and the next call here replaces it.
        if(progress==null||!progress.isShowing()){
            progress = new Dialog(this);
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loading_layout,null);
            progress.setContentView(root);
            progress.show();
            progress.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void hideLoading() {
        if(progress!=null&&progress.isShowing()){
            progress.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastL(msg);
    }

    @Override
    public void startActivity(Intent intent) {
        // ContextUtils decides, per Intent, whether the start is routed through its own
        // startActivity; otherwise the normal framework start runs.
        if(ContextUtils.isInterceptStart(intent)){
            ContextUtils.startActivity(this,intent);
        }else{
            super.startActivity(intent);
        }
    }


    public void startActivityResultLauncher(Intent intent, ActivityResultLauncher launcher) {
        ContextUtils.startActivityResultLauncher(this,intent,launcher);
    }

}
