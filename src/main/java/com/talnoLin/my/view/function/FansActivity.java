/*
 * Shows the followers of a user, with keyword search, paging and a follow or unfollow button on
 * each row. The user is the one named by the "userId" extra, or the logged-in user when the extra
 * is missing or empty. Every load goes through getFans, which the pull-to-refresh calls with page
 * 1 and load-more calls with the adapter's page number, both using the last searched keyword. A
 * response whose permission is not "NORMAL" or "normal" shows a privacy hint instead of rows.
 * Follow and unfollow share userIds: a tap stores the row's id, the presenter answers through
 * follow() or cancalFollow(), and setFollowState updates the matching rows.
 */
package com.talnoLin.my.view.function;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.FansAdapter;
import com.talnoLin.my.contract.MyHomeContract;
import com.talnoLin.my.databinding.ActivityFansBinding;
import com.talnoLin.my.presenter.MyHomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results for follow and unfollow arrive through the MyHomeContract.View overrides,
 * while the follower pages arrive through the BridgeCallBack inside getFans.
 */
public class FansActivity extends BasePersenterAppCompatActivity<MyHomePresenter> implements MyHomeContract.View, View.OnClickListener {

    //粉丝列表
    private ActivityFansBinding viewBind;
    //查看其粉丝的用户id
    private String userId;
    //粉丝列表adapter
    private FansAdapter fansAdapter;
    //粉丝集合
    private List<PersonInfo> list = new ArrayList<>();
    //搜索关键字
    private String keyWork = "";
    //关注或取关的id
    private List<String> userIds = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        viewBind = ActivityFansBinding.inflate(getLayoutInflater());
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // This screen requires a logged-in user, which the empty-extra fallback below relies on.
        return true;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        // A null or empty extra both fall back to the current user's id. That value stays fixed
        // for every getFans call made by this activity.
        if (userId == null || userId.length() <= 0) {
            userId = UserInfoHelper.getInstance().getUserId();
        }
        //注册eventBus
        EventBus.getDefault().register(this);
        // The adapter is built on the list field itself, so the refresh, load-more and
        // follow-state code must mutate that instance in place.
        fansAdapter = new FansAdapter(list, this);
        fansAdapter.setLoadRuning(true);
        fansAdapter.setHasStableIds(true);
        viewBind.dataNull.setVisibility(View.GONE);
        viewBind.fansLv.setLayoutManager(new LinearLayoutManager(FansActivity.this));
        viewBind.fansLv.setAdapter(fansAdapter);
        viewBind.fansLv.setLoadType(LoadType.PRELOAD);
        viewBind.fansLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A 1dp bottom offset draws a thin separator between rows.
                outRect.bottom = UnitConversionUtils.dip2px(FansActivity.this, 1f);
            }
        });

        fansAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //携带参数跳转到个人主页
                ActivityJumpHelper.getInstance().jumpOtherPage(list.get(position).getId());
            }
        });

        fansAdapter.setAttentionClick(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //点击关注
                // userIds is reused for every follow or unfollow and always holds exactly one id,
                // the tapped row's. follow() or cancalFollow() update the row holding that id.
                userIds.clear();
                // The row's id is read from list by the adapter position, so list must match what
                // the adapter shows when the tap happens.
                userIds.add(list.get(position).getId());
                getPresenter().follow(userIds);
            }
        });

        fansAdapter.setCencalClick(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //点击取关
                userIds.clear();
                // Unlike follow, unfollow only stores the id here; the request is sent later, from
                // the dialog's confirm button.
                userIds.add(list.get(position).getId());
                setDialog();
            }
        });

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            // Refreshes reload page 1 with whatever keyword was last searched; the keyword starts
            // as "" before any search.
            @Override
            public void onRefresh(View nextView) {
                //刷新
                getFans(keyWork, 1);
            }
        });

        fansAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                //加载
                if (!retry) {
                    // A retry skips updateLoadParamet, so the page that failed is requested again.
                    // A normal load-more updates the paging first and then reads getPageNumber.
                    fansAdapter.updateLoadParamet();
                }
                getFans(keyWork, fansAdapter.getPageNumber());
            }
        });

        viewBind.back.setOnClickListener(this);
        //设置软键盘监听
        viewBind.searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                //回车键
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the key-down of Enter triggers a search, so the key-up of the same
                    // press does not search twice. Returning false lets the field still handle the
                    // key itself.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    keyWork = viewBind.searchEt.getText().toString();
                    // The keyword is stored before the refresh starts, because the refresh
                    // listener and every later load-more read keyWork rather than the field.
                    viewBind.swipe.refresh();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void initData() {
        // The first page comes in through a refresh, so its response takes the clearing branch in
        // getFans.
        viewBind.swipe.refresh();
    }

    @Override
    public void getPresonInfoSucceed(PersonInfo personInfo) {

    }

    /**
     * 请求粉丝列表
     */
    private void getFans(String keyWork, int page) {
        // Passes the fixed userId, the given keyword and the page to the presenter; the callback
        // tells refresh from load-more through swipe.isRefresh().
        getPresenter().getFans(userId, keyWork, page, new BridgeCallBack<FansOrFollowDTO>() {
            @Override
            public void success(FansOrFollowDTO data) {
                hideLoading();
                // Both spellings of NORMAL list the rows; any other permission value is treated as
                // a hidden list.
                switch (data.getPermission()) {
                    case "NORMAL":
                    case "normal":
                        if (viewBind.swipe.isRefresh()) {
                            if (data.getPage().getRecords() != null && data.getPage().getRecords().size() != 0) {
                                viewBind.dataNull.setVisibility(View.GONE);
                            } else {
                                viewBind.dataNull.setVisibility(View.VISIBLE);
                            }
                            list.clear();
                            viewBind.swipe.restore();
                            fansAdapter.resetLoadParamet();
                        }
                        // The follower total is written on every normal response, including
                        // load-more pages.
                        viewBind.fansNum.setText(data.getPage().getTotal() + "");
                        List<PersonInfo> records = data.getPage().getRecords();
                        if (records != null) {
                            list.addAll(records);
                        }
                        fansAdapter.notifyData();
                        break;
                    default:
                        // For a hidden list, a refresh clears existing rows and redraws. A
                        // load-more keeps the rows already shown, but still shows the privacy
                        // hint.
                        if (viewBind.swipe.isRefresh()) {
                            viewBind.swipe.restore();
                            fansAdapter.resetLoadParamet();
                            list.clear();
                            fansAdapter.notifyData();
                        }
                        viewBind.hintTx.setText("由于对方隐私设置暂不可查看");
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                // Unlike faild, this failure path leaves the empty hint as it is, and only ends
                // the refresh or marks the load-more as failed.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (fansAdapter.isLoading()) {
                    fansAdapter.loadFail();
                }
            }
        });
    }


    @Override
    public void myFansSucceed(FansOrFollowDTO recordsDTO) {
        // Only dismisses the loading indicator; the follower pages themselves are handled in
        // getFans.
        hideLoading();
    }

    @Override
    public void myFollowSucceed(FansOrFollowDTO recordsDTO) {
        hideLoading();
    }

    /**
     * 取关成功
     */
    @Override
    public void cancalFollow() {
        // Rows whose id is in userIds get state 0, meaning not followed, and the list is redrawn
        // without a reload.
        hideLoading();
        //取关成功刷新页面
        setFollowState(0);
    }

    /**
     * 关注成功
     */
    @Override
    public void follow() {
        hideLoading();
        // Marks the followed rows with state 1.
        setFollowState(1);
    }

    private void setFollowState(int state) {
        // Every row is checked, so each row carrying the id is updated, not just the first one.
        for (PersonInfo info : list) {
            if (userIds.contains(info.getId())) {
                info.setIsFollowed(state);
            }
        }
        fansAdapter.notifyData();
    }

    /**
     * 请求失败
     *
     * @param msg 错误信息
     */
    @Override
    public void faild(String msg) {
        hideLoading();
        // The message is shown first, then any running refresh or load-more is ended so its
        // spinner stops.
        ToastUtils.showToastL(msg);
        if (viewBind.swipe.isRefresh()) {
            viewBind.dataNull.setVisibility(View.GONE);
            viewBind.swipe.fail();
            viewBind.dataNull.setVisibility(View.VISIBLE);
        }
        if (fansAdapter.isLoading()) {
            fansAdapter.loadFail();
        }
    }

    /**
     * 收到为true的事件时刷新列表
     *
     * @param message 是否刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Boolean message) {
        // The Boolean is unboxed; true reloads from page 1 and false is ignored.
        if (message) {
            viewBind.swipe.refresh();
        }
    }

    /**
     * 取关提示框
     */
    private void setDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The layout is inflated with no parent, since the AlertDialog hosts it through setView.
        LinearLayout del = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msgText = del.findViewById(R.id.msg);
        TextView cancel = del.findViewById(R.id.cancel);
        TextView confirm = del.findViewById(R.id.confirm);
        del.setBackgroundResource(R.drawable.white_round_bg);
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //请求取关接口
                getPresenter().cancalFollow(userIds);
                // Confirm sends userIds as last set by an unfollow tap and then closes the dialog.
                // Cancel only closes it, so no request is made.
                alertDialog.dismiss();
            }
        });
        // With cancelable off, the back key and outside taps do not close the dialog; only its two
        // buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is set after show(), once the dialog's window exists, fixing it at 300dp
        // converted to pixels.
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = UnitConversionUtils.dip2px(this, 300f);
        alertDialog.getWindow().setAttributes(p);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "is_update_data" message is pushed on the main thread before this activity stops
        // receiving EventBus events.
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
        EventBus.getDefault().unregister(this);
    }
}
