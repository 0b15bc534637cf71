/*
 * Shows a searchable, paged list of liked or collected live/replay records or meetings. The
 * "search_results" intent extra picks the mode. initView builds either a LiveReportAdapter over
 * liveBeans or a MeetAdapter over meetBeans. It then routes pull-to-refresh, load-more and the
 * keyboard enter key to one of four presenter fetch methods, chosen by type and passed the current
 * search text. Each fetch callback either resets the list (during a refresh) or appends to it
 * (during a load-more). In the two collect modes, an item's delete click opens a confirm dialog
 * whose confirm button calls collect and removes the row once that call succeeds.
 */
package com.talnoLin.my.view.function.like;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.entity.my.LikeInfoBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.like.LiveReportAdapter;
import com.talnoLin.my.adapter.like.MeetAdapter;
import com.talnoLin.my.databinding.ActivitySearchResultsBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for btnClean, registered at the end of initView.
 */
public class LikeSearchActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivitySearchResultsBinding viewBind;

    /**
     * search starts empty, so any fetch before the user presses enter sends an empty keyword. type
     * holds the mode string, and every switch below branches on it.
     */
    private String search = "", userId, type;
    /**
     * Used in like_live and collect_like modes. In meet modes, adapter stays null and only
     * meetBeans and meetAdapter are used.
     */
    private List<LikeInfoBean.RecordsDTO> liveBeans = new ArrayList<>();
    /**
     * Backs meetAdapter in like_meet and collect_meet modes. Item positions from the adapter index
     * straight into this list.
     */
    private List<MeetItemInfo> meetBeans = new ArrayList<>();
    private LiveReportAdapter adapter;
    private MeetAdapter meetAdapter;

    @Override
    public View bindLayoutView() {
        // Requests dark status bar icons on a white status bar color, set before the layout is
        // inflated.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivitySearchResultsBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {

        // The four recognised values are like_live, like_meet, collect_like and collect_meet. Any
        // other string matches no case, so no adapter or listener is set on the list.
        type = getIntent().getStringExtra("search_results");
        // Hidden until a refresh result comes back with no records.
        viewBind.dataNull.setVisibility(View.GONE);

        // The four cases differ only in the adapter class, the int passed to its constructor, and
        // whether initLive or initMeet is called.
        switch (type) {
            case "like_live":
                adapter = new LiveReportAdapter(liveBeans, 0, this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                adapter.setLoadRuning(true);
                adapter.setHasStableIds(true);
                viewBind.lv.setAdapter(adapter);
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                // initLive dereferences adapter, so it must run after the adapter is created
                // above.
                initLive();
                break;
            case "like_meet":
                meetAdapter = new MeetAdapter(meetBeans, 3, this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                meetAdapter.setLoadRuning(true);
                meetAdapter.setHasStableIds(true);
                viewBind.lv.setAdapter(meetAdapter);
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initMeet();
                break;
            case "collect_like":
                adapter = new LiveReportAdapter(liveBeans, 1, this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                adapter.setLoadRuning(true);
                adapter.setHasStableIds(true);
                viewBind.lv.setAdapter(adapter);
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initLive();
                break;
            case "collect_meet":
                meetAdapter = new MeetAdapter(meetBeans, 4, this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                meetAdapter.setLoadRuning(true);
                meetAdapter.setHasStableIds(true);
                viewBind.lv.setAdapter(meetAdapter);
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initMeet();
                break;

        }

        // A refresh always asks for page 1 from the endpoint matching type. The fetch callbacks
        // use swipe.isRefresh() to tell this case apart from a load-more.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View v) {
                //刷新操作
                switch (type) {
                    case "like_live":
                        //点赞直播/回看
                        getLiveReportLike(1);
                        break;
                    case "like_meet":
                        //点赞会议
                        getMeetLike(1);
                        break;
                    case "collect_like":
                        //收藏直播/回看
                        getLiveReportCollect(1);
                        break;
                    case "collect_meet":
                        //收藏会议
                        getMeetCollect(1);
                        break;
                }
            }
        });

        // The keyword is only taken from the field here, not on each keystroke. Fetches between
        // presses keep using the last captured text.
        viewBind.editSearchKey.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//监听是否点击键盘上的回车键
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard from the focused view's window before reloading.
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search = viewBind.editSearchKey.getText().toString();
                    // search is updated before the refresh is triggered, so whichever fetch runs
                    // next reads the new keyword.
                    viewBind.swipe.refresh();
                }
                // Returning false does not consume the event, so the EditText still receives the
                // key.
                return false;
            }
        });

        viewBind.btnClean.setOnClickListener(this);
    }

    /**
     * Wires load-more, delete and jump listeners onto the live adapter. Only the like_live and
     * collect_like branches call it.
     */
    public void initLive() {
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                //加载更多
                if (!retry) {
                    //非重试，才更新，重试直接回显
                    adapter.updateLoadParamet();
                }
                // Page number comes from the adapter. A retry therefore asks for the same page
                // again, because updateLoadParamet was skipped.
                switch (type) {
                    case "like_live":
                        //点赞直播/回看
                        getLiveReportLike(adapter.getPageNumber());
                        break;
                    case "collect_like":
                        //收藏直播/回看
                        getLiveReportCollect(adapter.getPageNumber());
                        break;
                }
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //删除
                switch (type) {
                    // Only collect mode offers removal. In like_live the delete click falls
                    // through the switch and does nothing.
                    case "collect_like":
                        //收藏直播/回看
                        setDialog(position);
                        break;
                }
            }
        });
        // position indexes liveBeans directly, so the list and the adapter's view of it must stay
        // in step.
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //跳转直播详情
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(),
                        liveBeans.get(position).getId());
            }
        });
    }

    /**
     * Same wiring as initLive, but on meetAdapter, reading from meetBeans and opening the meeting
     * screen.
     */
    public void initMeet() {
        meetAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                //加载更多
                if (!retry) {
                    //非重试，才更新，重试直接回显
                    meetAdapter.updateLoadParamet();
                }
                // Same paging rule as the live listener: a retry re-requests the unchanged page
                // number.
                switch (type) {
                    case "collect_meet":
                        //收藏会议
                        getMeetCollect(meetAdapter.getPageNumber());
                        break;
                    case "like_meet":
                        //点赞会议
                        getMeetLike(meetAdapter.getPageNumber());
                        break;
                }
            }
        });
        meetAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //删除
                switch (type) {
                    // As with live records, only collect_meet opens the removal dialog.
                    case "collect_meet":
                        //收藏会议
                        setDialog(position);
                        break;
                }
            }
        });
        meetAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //跳转会议详情
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(),
                        meetBeans.get(position).getId());
            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        // The screen can be opened without a logged-in user.
        return false;
    }

    /**
     * Left empty. Loading runs through the refresh, load-more and enter-key paths set up in
     * initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // btnClean closes the screen; it does not clear the search field.
        if (v == viewBind.btnClean) {
            finish();
        }
    }

    /****************************************点赞记录 直播************/
    public void getLiveReportLike(final int current) {
        // On success during a refresh, it sets the empty view, clears liveBeans, restores the
        // swipe view and resets adapter paging, then appends. For example, a refresh returning 0
        // records shows dataNull and leaves an empty list. A load-more returning 0 records leaves
        // the list and the empty view as they were.
        getPresenter().getLiveReportLike(current, search, new BridgeCallBack<LikeInfoBean>() {
            @Override
            public void success(LikeInfoBean data) {
                if (viewBind.swipe.isRefresh()) {

                    // A null records list counts as empty, the same as a zero-size one.
                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        //空数据
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }

                    // Clearing before addAll stops rows from earlier pages staying above the fresh
                    // page 1.
                    liveBeans.clear();
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                }
                // A null records list appends nothing, but the adapter is still notified.
                if (data.getRecords() != null) {
                    liveBeans.addAll(data.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure is reported to both the swipe view and the adapter, each only if it is
                // in its loading state. Neither list is changed.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                // loadFail puts the adapter into its failed load state; a later onLoadMore(true)
                // then re-requests the same page.
                if (adapter.isLoading()) {
                    //加载失败
                    adapter.loadFail();
                }
            }
        });
    }


    /****************************************点赞记录 会议************/
    public void getMeetLike(final int current) {
        // Same refresh/append handling as getLiveReportLike, but for liked meetings:
        // PublishMeetBean records go into meetBeans and meetAdapter.
        getPresenter().getMeetLike(current, search, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean data) {
                if (viewBind.swipe.isRefresh()) {

                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        //空数据
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }

                    meetBeans.clear();
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                }
                if (data.getRecords() != null) {
                    meetBeans.addAll(data.getRecords());
                }
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                if (meetAdapter.isLoading()) {
                    //加载失败
                    meetAdapter.loadFail();
                }
            }
        });
    }

    /****************************************收藏记录 直播************/
    public void getLiveReportCollect(final int current) {
        // Same handling as getLiveReportLike, but against the presenter's collected live/replay
        // endpoint.
        getPresenter().getLiveReportCollect(current, search, new BridgeCallBack<LikeInfoBean>() {
            @Override
            public void success(LikeInfoBean data) {
                if (viewBind.swipe.isRefresh()) {

                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        //空数据
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }

                    liveBeans.clear();
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                }
                if (data.getRecords() != null) {
                    liveBeans.addAll(data.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                if (adapter.isLoading()) {
                    //加载失败
                    adapter.loadFail();
                }
            }
        });
    }

    /****************************************收藏记录 会议************/
    public void getMeetCollect(final int current) {
        // Same handling as getMeetLike, but against the presenter's collected meetings endpoint.
        getPresenter().getMeetCollect(current, search, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean data) {
                if (viewBind.swipe.isRefresh()) {

                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        //空数据
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }

                    meetBeans.clear();
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                }
                if (data.getRecords() != null) {
                    meetBeans.addAll(data.getRecords());
                }
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                if (meetAdapter.isLoading()) {
                    //加载失败
                    meetAdapter.loadFail();
                }
            }
        });
    }

    /****************************************收藏取消************/
    private void collect(int position, String id, int isCollect, String contentType) {
        // Only setDialog calls this, always with isCollect 0. On success the row at the captured
        // position is removed. For example, confirming position 2 of a 5-item list leaves 4 items,
        // and later rows shift up by one.
        getPresenter().collect(id, isCollect, contentType, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Only the two collect modes remove a row. Other modes would ignore a successful
                // response.
                switch (type) {
                    case "collect_like":
                        //收藏直播/回看
                        liveBeans.remove(position);
                        adapter.notifyData();
                        break;
                    case "collect_meet":
                        //收藏会议
                        meetBeans.remove(position);
                        meetAdapter.notifyData();
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the list is left untouched. The error description is logged and shown
                // to the user.
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * 取消收藏确认对话框
     */
    private void setDialog(int position) {
        // Builds a custom confirm dialog from dailog_hint_layout. The inflated layout must contain
        // TextViews with ids msg, cancel and confirm.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout del = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = (TextView) del.findViewById(R.id.msg);
        TextView cancel = (TextView) del.findViewById(R.id.cancel);
        TextView confirm = (TextView) del.findViewById(R.id.confirm);

        // The prompt text is set only in collect modes. These are also the only modes whose click
        // listeners call setDialog.
        switch (type) {
            case "collect_like":
            case "collect_meet":
                msg.setText("是否取消收藏？");
                break;
        }

        // The rounded white background is set on the inflated content view, not on the dialog
        // window.
        del.setBackgroundResource(R.drawable.white_round_bg);
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "collect_like":
                        //收藏直播/回看
                        collect(position, liveBeans.get(position).getId(), 0, "LIVE_REPORT");
                        break;
                    case "collect_meet":
                        //收藏会议
                        collect(position, meetBeans.get(position).getId(), 0, "ACADEMIC_SEMINAR");
                        break;
                }
                // The dialog closes right away, before the collect request answers. The outcome
                // shows only as the removed row or as a toast.
                alertDialog.dismiss();

            }
        });


        // Non-cancelable, so back press or an outside touch will not close it; only the two
        // buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // The window width is changed after show(), once the dialog window is laid out. It is set
        // to 300 dp converted to pixels by UnitConversionUtils.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = UnitConversionUtils.dip2px(this, 300.0F);
        alertDialog.getWindow().setAttributes(lp);
    }

}
