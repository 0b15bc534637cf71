/*
 * Lists interaction notices of type "interactionAssistant" with pull-to-refresh and
 * scroll-triggered load more, both driven by the page number kept inside the adapter. A refresh
 * resets the adapter's paging and, on success, replaces the list; a load-more advances the paging
 * and appends. Every successful fetch also asks the presenter to mark that type as read. Tapping
 * an item opens a live or seminar screen chosen by its content type, tapping its head opens the
 * user's page, and closing the screen posts an unread-switch event.
 */
package com.talnoLin.chat.view.notice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chat.R;
import com.example.chat.databinding.ActivityInteractInfoBinding;
import com.talnoLin.chat.adapter.InteractInfoAdapter;
import com.talnoLin.chat.persenter.NoticePersenter;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息
 */
public class InteractInfoActivity extends BasePersenterAppCompatActivity<NoticePersenter> implements View.OnClickListener {

    private ActivityInteractInfoBinding viewBind;
    /**
     * Backing data for the adapter. This class clears and fills it, then calls
     * adapter.notifyData() so the change shows.
     */
    private List<NoticeMegBean.RecordsDTO> lists = new ArrayList<>();
    private InteractInfoAdapter adapter;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityInteractInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        adapter = new InteractInfoAdapter(lists);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Reset first so the request asks for the starting page rather than the page the
                // last load-more reached.
                adapter.resetLoadParamet();
                getInfo(adapter.getPageNumber());
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isErrorRetry) {
                // An error retry keeps the current page number, so the failed page is requested
                // again instead of being skipped.
                if (!isErrorRetry) {
                    adapter.updateLoadParamet();
                }
                getInfo(adapter.getPageNumber());
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Each link of the chain is checked before the switch, because switching on a null
                // string would throw. Content types other than the two cases are ignored.
                if (EmptyUtils.isNotEmpty(lists.get(position)) && EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo()) && EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo().getContentType())) {
                    switch (lists.get(position).getExtensionInfo().getContentType()) {
                        case "LIVE_REPORT":
                            JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), lists.get(position).getExtensionInfo().getLiveBroadcastId());
                            break;
                        case "ACADEMIC_SEMINAR":
                            JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), lists.get(position).getExtensionInfo().getLiveBroadcastId());
                            break;
                    }
                }
            }
        });

        adapter.setOnHeadClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the user's page only when the record, its extension info and the user id
                // are all present.
                if (EmptyUtils.isNotEmpty(lists.get(position)) && EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo()) && EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo().getUserId())) {
                    ActivityJumpHelper.getInstance().jumpOtherPage(lists.get(position).getExtensionInfo().getUserId());
                }
            }
        });
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
    }

    @Override
    public void initData() {
        viewBind.swipe.refresh();
    }


    /**
     * 获取互动消息
     */
    public void getInfo(int current) {
        getPresenter().getInfo("interactionAssistant", current, new BridgeCallBack<NoticeMegBean>() {
            @Override
            public void success(NoticeMegBean data) {
                Logger.d(data);
                // Only a pull-to-refresh response replaces the list and decides the empty view. A
                // load-more response just appends below what is already shown.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    lists.clear();
                    if(data.getRecords()==null||data.getRecords().size()==0){
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                }
                // Called on every successful page, so each load-more also sends a mark-read
                // request for the whole type.
                markread("interactionAssistant");
                // Null records add nothing, but notifyData below still runs.
                if (data.getRecords() != null) {
                    lists.addAll(data.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Both checks are needed because a failure may belong to a refresh or to a
                // load-more. Each control is told to show its own failure state.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });


    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    public void markread(String type) {
        // Success needs no action here. A failure only shows the server's message as a toast and
        // writes it to the log.
        getPresenter().markreadByType(type, new BridgeCallBack() {
            @Override
            public void success(Object success) {
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing always posts the unread-switch event with main-thread delivery, whether or not
        // marking read succeeded.
        EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
    }
}
