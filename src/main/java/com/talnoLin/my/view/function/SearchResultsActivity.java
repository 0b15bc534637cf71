/*
 * Shows a searchable, pageable list of the user's lives or meetings, with the kind of list chosen
 * once from the "search_results" intent extra. initView reads that extra into type, builds a
 * LiveShowAdapter over liveBeans or a MeetAdapter over meetBeans, and wires up the swipe refresh,
 * the Enter key of the search field and the close button. Pressing Enter stores the field text in
 * search and starts a refresh. Refresh and load-more both pick one of six presenter queries by
 * type, and each query's callback clears the list on refresh, appends the returned page and
 * notifies the adapter. Tapping a row opens a confirm dialog whose action, chosen by type and the
 * row's status, cancels, deletes or un-reserves the item and removes it from the list.
 */
package com.talnoLin.my.view.function;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.BrowseHistoryDTO;
import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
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
import com.talnoLin.my.adapter.LiveShowAdapter;
import com.talnoLin.my.adapter.MeetAdapter;
import com.talnoLin.my.databinding.ActivitySearchResultsBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布搜索
 */
public class SearchResultsActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    /**
     * View binding created in bindLayoutView. initView and every network callback reach their
     * views through it, so they rely on bindLayoutView having run first.
     */
    private ActivitySearchResultsBinding viewBind;
    /**
     * Live list adapter. It is created only for the three live types and stays null otherwise,
     * which is why onDestroy checks it.
     */
    private LiveShowAdapter adapter;
    /**
     * Value of the "search_results" extra, set once in initView. It selects the adapter, the query
     * used for refresh and load-more, and the dialog text. A value matching none of the six keys
     * leaves both adapters null and wires no query.
     */
    private String type;

    /**
     * Backing list handed to LiveShowAdapter's constructor. Success callbacks change it and then
     * notify the adapter. Row positions from clicks and dialogs index into it.
     */
    private List<LiveItemInfo> liveBeans = new ArrayList<>();
    /**
     * Backing list for MeetAdapter, filled and trimmed the same way liveBeans is for the live
     * adapter.
     */
    private List<MeetItemInfo> meetBeans = new ArrayList<>();
    private String userId;
    /**
     * Meeting list adapter, created only for the three meet types. cancelLive uses whether it is
     * non-null to decide between meetBeans and liveBeans.
     */
    private MeetAdapter meetAdapter;
    /**
     * Title keyword sent with every query. It starts empty and changes only when Enter is pressed,
     * so load-more pages continue the last submitted search, not whatever is currently typed.
     */
    private String search="";


    /**
     * Sets a light status bar on a white background, then inflates the binding and returns its
     * root as this screen's layout.
     */
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivitySearchResultsBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    /**
     * Answers false to the base class's must-login query.
     */
    @Override
    protected boolean isMustLogin() {
        return false;
    }

    /**
     * Left empty: setup and the first loads are driven from initView and the adapters' load-more
     * callbacks.
     */
    @Override
    public void initData() {
    }



    @Override
    public void initView() {

        // The intent extra is read here and never again, so type stays fixed for the life of the
        // activity.
        type = this.getIntent().getStringExtra("search_results");
        // The empty-list placeholder stays hidden until a refresh result decides whether any
        // records came back.
        viewBind.dataNull.setVisibility(View.GONE);

        // The six cases differ only in the adapter class, the integer passed as the adapter's
        // second argument (5, 6, 2, 1, 3, 3 in order) and the listener setup called. Live keys
        // call initLive and meet keys call initMeet, so each helper finds its own adapter already
        // built.
        switch (type){
            case "publish_live":
                adapter = new LiveShowAdapter(liveBeans, 5, SearchResultsActivity.this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                adapter.setLoadRuning(true);
                adapter.setHasStableIds(true);
                viewBind.lv.setAdapter(adapter);
                //新增可以设置不同的预加载和滚动策略
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initLive();
                break;
            case "publish_meet":
                meetAdapter = new MeetAdapter(meetBeans, 6, SearchResultsActivity.this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                meetAdapter.setLoadRuning(true);
                meetAdapter.setHasStableIds(true);
                viewBind.lv.setAdapter(meetAdapter);
                //新增可以设置不同的预加载和滚动策略
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initMeet();
                break;
            case "order_live":
                adapter = new LiveShowAdapter(liveBeans, 2, SearchResultsActivity.this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                adapter.setLoadRuning(true);
                adapter.setHasStableIds(true);
                viewBind.lv.setAdapter(adapter);
                //新增可以设置不同的预加载和滚动策略
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initLive();
                break;
            case "order_meet":
                meetAdapter = new MeetAdapter(meetBeans, 1, SearchResultsActivity.this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                meetAdapter.setLoadRuning(true);
                meetAdapter.setHasStableIds(true);
                viewBind.lv.setAdapter(meetAdapter);
                //新增可以设置不同的预加载和滚动策略
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initMeet();
                break;
            case "invited_live":
                adapter = new LiveShowAdapter(liveBeans, 3, SearchResultsActivity.this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                adapter.setLoadRuning(true);
                adapter.setHasStableIds(true);
                viewBind.lv.setAdapter(adapter);
                //新增可以设置不同的预加载和滚动策略
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initLive();
                break;
            case "invited_meet":
                meetAdapter = new MeetAdapter(meetBeans, 3, SearchResultsActivity.this);
                viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
                meetAdapter.setLoadRuning(true);
                meetAdapter.setHasStableIds(true);
                viewBind.lv.setAdapter(meetAdapter);
                //新增可以设置不同的预加载和滚动策略
                viewBind.lv.setLoadType(LoadType.PRELOAD);
                initMeet();
                break;
            default:
                break;
        }

        // A refresh always asks for page 1. Because swipe.isRefresh() is true when the answer
        // arrives, the success callback replaces the list instead of appending to it.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                switch (type){
                    case "publish_live":
                        getReportPublish(search,1);
                        break;
                    case "publish_meet":
                        getMeetPublish(search,1);
                        break;
                    case "order_live":
                        getLiveReport(search,1);
                        break;
                    case "order_meet":
                        getMeetReserve(search,1);
                        break;
                    case "invited_live":
                        getLiveBeInvited(search,1);
                        break;
                    case "invited_meet":
                        getMeetBeInvited(search,1);
                        break;
                    default:
                        break;
                }
            }
        });



        viewBind.editSearchKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey is called for both key-down and key-up; this block runs only on key-down.
                // Returning false lets the edit field still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is captured before refresh() so the refresh listener's query
                    // sends the new text.
                    search=viewBind.editSearchKey.getText().toString();
                    viewBind.swipe.refresh();
                }
                return false;
            }
        });


        // The click is routed to this activity's onClick, which closes the screen.
        viewBind.btnClean.setOnClickListener(this);
    }

    /**
     * Registers the load-more, row-click and jump listeners on the live adapter. It is only called
     * from live cases, after adapter has been assigned.
     */
    public void initLive() {
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                //加载更多
                if (!isReload) {
                    //修改加载数据参数
                    adapter.updateLoadParamet();
                }
                // Only the live cases can match here, because initLive runs only when type is a
                // live key and type never changes afterwards.
                switch (type){
                    case "publish_live":
                        // Example: after a refresh, a fresh load-more runs updateLoadParamet
                        // first, then getPageNumber supplies the page sent with the current search
                        // keyword.
                        getReportPublish(search,adapter.getPageNumber());
                        break;
                    case "publish_meet":
                        getMeetPublish(search,meetAdapter.getPageNumber());
                        break;
                    case "order_live":
                        getLiveReport(search,adapter.getPageNumber());
                        break;
                    case "order_meet":
                        getMeetReserve(search,meetAdapter.getPageNumber());
                        break;
                    case "invited_live":
                        getLiveBeInvited(search,adapter.getPageNumber());
                        break;
                    case "invited_meet":
                        getMeetBeInvited(search,meetAdapter.getPageNumber());
                        break;
                    default:
                        break;
                }
            }
        });

        // A row click opens the confirm dialog for that position. Which action it offers depends
        // on type and the row's status.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                setDialog(position);
            }
        });

        // Opens the live screen for the tapped row's id. A null entry in liveBeans is ignored.
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                LiveInfo data = liveBeans.get(position);
                if (data == null){
                    return;
                }
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity)getActivity(),data.getId());
            }
        });

    }


    /**
     * Meeting counterpart of initLive. Its dispatch lists only the three meet keys, matching the
     * types that reach it.
     */
    public void initMeet(){
        meetAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                //加载更多
                if (!isReload) {
                    //修改加载数据参数
                    meetAdapter.updateLoadParamet();
                }
                switch (type){
                    case "publish_meet":
                        getMeetPublish(search,meetAdapter.getPageNumber());
                        break;
                    case "order_meet":
                        getMeetReserve(search,meetAdapter.getPageNumber());
                        break;
                    case "invited_meet":
                        getMeetBeInvited(search,meetAdapter.getPageNumber());
                        break;
                    default:
                        break;
                }
            }


        });
        meetAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                setDialog(position);
            }
        });

        meetAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Reads the row at the position the adapter reports and opens the meeting screen
                // for its id.
                MeetItemInfo data = meetBeans.get(position);
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity)getActivity(),data.getId());

            }
        });
    }



    /**
     * btnClean is the only view registered with this listener, and clicking it closes the
     * activity.
     */
    @Override
    public void onClick(View v) {
        if (v == viewBind.btnClean) {
                finish();
        }
    }

    /**
     * 预约会议
     */
    private void getMeetReserve( String reportTitle,int current) {
        // Reserved-meetings query for one page, filtered by title. The success and failure
        // handling here is the same pattern every list query in this activity uses.
        getPresenter().getMeetReserve(current, reportTitle, new BridgeCallBack<PublishMeetBean>() {

            @Override
            public void success(PublishMeetBean data) {
                // Only a refresh reaches this branch. It sets the placeholder from this page
                // alone, stops the refresh indicator, resets the adapter's paging state and
                // empties the list before the page is appended. Example: a refresh with 0 records
                // shows the placeholder over an empty list, while a later load-more with 0 records
                // adds nothing and leaves the placeholder alone.
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                    meetBeans.clear();
                }
                List<MeetItemInfo> records = data.getRecords();
                // Null records append nothing, but the adapter is still notified so its loading
                // state can finish.
                if (records != null) meetBeans.addAll(records);
                //通知适配器刷新
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure only ends whichever load is running, refresh or load-more. The rows
                // already shown are kept.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (meetAdapter.isLoading()) {
                    meetAdapter.loadFail();
                }
            }
        });
    }

    /**
     * 取消预约会议
     */
    private void meetReserve(int position) {
        // Sends the row's id with a fixed 0 and the "ACADEMIC_SEMINAR" category. The position is
        // the one captured when the dialog opened, so it assumes the list has not changed since
        // then.
        getPresenter().meetReserve(meetBeans.get(position).getId(), 0
                , "ACADEMIC_SEMINAR", new BridgeCallBack () {

            @Override
            public void success(Object data) {
                // On success the row is removed and the whole adapter is redrawn, unlike the
                // delete paths, which notify a single removed position.
                meetBeans.remove(position);
                meetAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * 预约直播
     */
    private void getLiveReport( String reportTitle,int current) {
        // Reserved-lives query. The title and page vary; the empty string and the 1 are always
        // sent as they are.
        getPresenter().getLiveReport(reportTitle, "", 1, current, new BridgeCallBack<LiveDTO>() {
            @Override
            public void success(LiveDTO data) {
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }
                List<LiveItemInfo> records = data.getRecords();
                if (records != null) liveBeans.addAll(records);
                //通知适配器刷新
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    /**
     * 取消预约直播
     */
    private void reserve(int position) {
        // Sends 0 with the row's live id. Only success changes local state; failure shows the
        // server message and logs it.
        getPresenter().reserve(0, liveBeans.get(position).getId(), new BridgeCallBack () {
            @Override
            public void success(Object data) {
                // The reserve flag is cleared and the event posted before the row is removed, so
                // receivers of "event_live_data" get the updated item. The later get(position)
                // calls would point at a different row if the remove came first.
                liveBeans.get(position).setReserve(false);
                EventPool.getDefault().push(new Message().setWhat("event_live_data").
                        setTag("KEY_live_data_IsReserve").setObj(liveBeans.get(position)).
                        setMainThread(true));
                liveBeans.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }


    /**
     * 发布的会议
     *
     */
    private void getMeetPublish(String reportTitle , int current) {
        // Meetings published by the logged-in user, with the user id taken from UserInfoHelper at
        // call time and null as the third argument.
        getPresenter().getMeetPublish( reportTitle,UserInfoHelper.getInstance().getUserId()
                , null, current, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean data) {
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                    meetBeans.clear();
                }
                List<MeetItemInfo> records = data.getRecords();
                if (records != null) meetBeans.addAll(records);
                //通知适配器刷新
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (meetAdapter.isLoading()) {
                    meetAdapter.loadFail();
                }
            }
        });
    }

    /**
     * 删除会议
     */
    private void removeMeetById(int position) {
        // Deletes the meeting with the row's id. Nothing changes locally unless the server call
        // succeeds.
        getPresenter().removeMeetById(meetBeans.get(position).getId(), new BridgeCallBack () {
            @Override
            public void success(Object data) {
                // Same ordering as removeById: the row leaves meetBeans before the adapter is told
                // which position disappeared.
                meetBeans.remove(position);
                meetAdapter.notifyItemRemoved(position); // notify删除的item得位置
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }


    /**
     * 发布的直播
     *
     */
    private void getReportPublish(String reportTitle,int current) {
        // Lives published by the current user. The response type is BrowseHistoryDTO, but its
        // records are read as LiveItemInfo like the other live queries.
        getPresenter().getReportPublish(reportTitle,UserInfoHelper.getInstance().getUserId()
                , null, current, new BridgeCallBack<BrowseHistoryDTO>() {
            @Override
            public void success(BrowseHistoryDTO data) {
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }
                List<LiveItemInfo> records = data.getRecords();
                if (records != null) liveBeans.addAll(records);
                //通知适配器刷新
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    /**
     * 删除直播
     */
    private void removeById(int position) {
        // Deletes the live with the row's id. Failure leaves the list untouched and shows the
        // server message as a toast.
        getPresenter().removeById(liveBeans.get(position).getId(), new BridgeCallBack () {
            @Override
            public void success(Object data) {
                // The adapter reads liveBeans, so removing the row first keeps its item count in
                // step when it is told which position disappeared.
                liveBeans.remove(position);
                adapter.notifyItemRemoved(position); // notify删除的item得位置
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * 被邀请直播
     *
     */
    private void getLiveBeInvited( String reportTitle,int current) {
        // Lives the user was invited to. This is the only query that logs its whole response
        // before the shared refresh and append handling.
        getPresenter().getLiveBeInvited(current, reportTitle, null,
                new BridgeCallBack<LiveDTO>() {
                    @Override
                    public void success(LiveDTO data) {
                        Logger.d(data);
                        if (viewBind.swipe.isRefresh()) {
                            if (data.getRecords() == null || data.getRecords().size() == 0) {
                                viewBind.dataNull.setVisibility(View.VISIBLE);
                            } else {
                                viewBind.dataNull.setVisibility(View.GONE);
                            }
                            viewBind.swipe.restore();
                            adapter.resetLoadParamet();
                            liveBeans.clear();
                        }
                        List<LiveItemInfo> records = data.getRecords();
                        if (records != null) liveBeans.addAll(records);
                        //通知适配器刷新
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        if (viewBind.swipe.isRefresh()) {
                            viewBind.swipe.fail();
                        }
                        if (adapter.isLoading()) {
                            adapter.loadFail();
                        }
                    }
                });
    }

    /**
     * 被邀请会议
     *
     */
    private void getMeetBeInvited( String reportTitle,int current) {
        // Meetings the user was invited to, passing the page, the keyword and null, with the same
        // refresh and append handling.
        getPresenter().getMeetBeInvited(current, reportTitle, null,
                new BridgeCallBack<PublishMeetBean>() {

                    @Override
                    public void success(PublishMeetBean data) {
                        if (viewBind.swipe.isRefresh()) {
                            if (data.getRecords() == null || data.getRecords().size() == 0) {
                                viewBind.dataNull.setVisibility(View.VISIBLE);
                            } else {
                                viewBind.dataNull.setVisibility(View.GONE);
                            }
                            viewBind.swipe.restore();
                            meetAdapter.resetLoadParamet();
                            meetBeans.clear();
                        }
                        List<MeetItemInfo> records = data.getRecords();
                        if (records != null) meetBeans.addAll(records);
                        //通知适配器刷新
                        meetAdapter.notifyData();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        if (viewBind.swipe.isRefresh()) {
                            viewBind.swipe.fail();
                        }
                        if (meetAdapter.isLoading()) {
                            meetAdapter.loadFail();
                        }
                    }
                });
    }


    /**
     * 取消发布直播
     */
    private void cancelLive(int position) {
        // Picks the list by whether meetAdapter exists, and only one adapter is built per type.
        // Example: with type "publish_meet", meetAdapter is non-null, so meetBeans.get(position)
        // is sent and later removed from meetBeans. With "publish_live" the live row and adapter
        // are used.
        getPresenter().cancelLive(meetAdapter != null ? meetBeans.get(position) : liveBeans.get(position), new BridgeCallBack () {
            @Override
            public void success(Object data) {
                (meetAdapter != null ? meetBeans : liveBeans).remove(position);
                (meetAdapter != null ? meetAdapter : adapter).notifyItemRemoved(position); // notify删除的item得位置
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * Builds the custom confirm dialog for one row. The message is chosen now, but the confirm
     * button reads type and status again when it is clicked.
     */
    private void setDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout del = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = del.findViewById(R.id.msg);
        TextView cancel = del.findViewById(R.id.cancel);
        TextView confirm = del.findViewById(R.id.confirm);
        switch (type){
            case "publish_live":
                // Publish rows get a cancel prompt, and Canceled or Overdue rows get a delete
                // prompt. Living, Finish, unknown statuses and the invited types leave the
                // layout's own text in msg.
                switch (liveBeans.get(position).getStatus()) {
                    case "Publish":
                        msg.setText("是否取消发布？");
                        break;
                    case "Living":
                        break;
                    case "Finish":
                        break;
                    case "Canceled":
                    case "Overdue":
                        msg.setText("是否删除发布？");
                        break;
                    default:
                        break;
                }
                break;
            case "publish_meet":
                switch (meetBeans.get(position).getStatus()) {
                    case "Publish":
                        msg.setText("是否取消发布？");
                        break;
                    case "Living":
                        break;
                    case "Finish":
                        break;
                    case "Canceled":
                    case "Overdue":
                        msg.setText("是否删除发布？");
                        break;
                    default:
                        break;
                }
                break;
            case "order_live":

                msg.setText("是否取消直播预约？");
                break;
            case "order_meet":
                msg.setText("是否取消学术会议预约？");
                break;
            default:
                break;
        }
        // Rounded white background for the inflated layout, set before the dialog is created from
        // the builder.
        del.setBackgroundResource(R.drawable.white_round_bg);
        final AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action mirrors the message choice: cancel for Publish, delete for Canceled
                // or Overdue, and un-reserve for the order types. Living, Finish and the invited
                // types send nothing, and every path dismisses the dialog right away without
                // waiting for the server.
                switch (type){
                    case "publish_live":
                        switch (liveBeans.get(position).getStatus()) {
                            case "Publish":
                                cancelLive(position);
                                break;
                            case "Living":
                                break;
                            case "Finish":
                                break;
                            case "Canceled":
                            case "Overdue":
                                removeById(position);
                                break;
                            default:
                                break;
                        }
                        break;
                    case "publish_meet":
                        switch (meetBeans.get(position).getStatus()) {
                            case "Publish":
                                cancelLive(position);
                                break;
                            case "Living":
                                break;
                            case "Finish":
                                break;
                            case "Canceled":
                            case "Overdue":
                                removeMeetById(position);
                                break;
                            default:
                                break;
                        }
                        break;
                    case "order_live":
                        reserve(position);
                        break;
                    case "order_meet":
                        meetReserve(position);
                        break;
                    default:
                        break;
                }
                alertDialog.dismiss();
            }
        });
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is applied through the window's attributes after show(), set to 300 dp
        // converted to pixels for this screen.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = UnitConversionUtils.dip2px(this, 300.0F);
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Unregisters whichever adapters were created. The null checks are needed because each type
     * builds only one of them.
     */
    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.unRegister();
        }
        if (meetAdapter != null) {
            meetAdapter.unRegister();
        }
        super.onDestroy();
    }

}
