/*
 * Lists live-broadcast notices of type "liveAssistant", paging through the adapter's own page
 * number with pull-to-refresh and scroll preloading. A refresh resets paging and replaces the
 * list, and a load-more appends to it. Each successful fetch then asks for the type to be marked
 * read and posts an unread-switch event when that succeeds. Item taps check the broadcast's status
 * before opening a live or seminar screen, head taps open the user's page, and closing the screen
 * posts the unread-switch event again.
 */
package com.talnoLin.chat.view.notice;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chat.R;
import com.example.chat.databinding.ActivityLiveInfoBinding;
import com.talnoLin.chat.adapter.LiveInfoAdapter;
import com.talnoLin.chat.persenter.NoticePersenter;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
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
 * 直播消息
 */
public class LiveInfoActivity extends BasePersenterAppCompatActivity<NoticePersenter> implements View.OnClickListener {
    private ActivityLiveInfoBinding viewBind;
    private List<NoticeMegBean.RecordsDTO> lists = new ArrayList<>();
    private LiveInfoAdapter adapter;
    private  int page;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityLiveInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        page = 0;
        adapter = new LiveInfoAdapter(lists);
        // Declares that item ids stay fixed across updates, which RecyclerView uses to keep views
        // matched to items. This holds only if the adapter's getItemId returns a stable id for
        // each record.
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setAdapter(adapter);
        // 滑动预加载模式
        viewBind.lv.setLoadType(LoadType.PRELOAD);

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Reset before reading the page number so each refresh starts again from the first
                // page.
                adapter.resetLoadParamet();
                getInfo(adapter.getPageNumber());
            }
        });

        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isErrorRetry) {
                // 如果不是错误重试，更新页码
                if (!isErrorRetry)
                    adapter.updateLoadParamet();
                // On an error retry the page number was left unchanged, so this refetches the page
                // that failed.
                getInfo(adapter.getPageNumber());
            }
        });

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A record without extension info cannot be opened, so the tap is dropped
                // silently.
                if (lists.get(position).getExtensionInfo() == null) {
                    return;
                }
                // A null or empty status is reported the same way as an explicit "Canceled"
                // status, so no screen opens for it.
                if(TextUtils.isEmpty(lists.get(position).getExtensionInfo().getLiveStatus())){
                    ToastUtils.showToast("直播已取消");
                }else {
                    switch (lists.get(position).getExtensionInfo().getLiveStatus()){
                        case "Canceled":
                            ToastUtils.showToast("直播已取消");
                            break;
                        // Any other status opens a screen chosen by content type. A null content
                        // type, or one other than the two cases below, makes the tap do nothing.
                        default:
                            if (lists.get(position).getExtensionInfo().getContentType() == null) {
                                break;
                            }
                            switch (lists.get(position).getExtensionInfo().getContentType()) {
                                case "LIVE_REPORT":
                                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), lists.get(position).getExtensionInfo().getLiveBroadcastId());
                                    break;
                                case "ACADEMIC_SEMINAR":
                                    JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), lists.get(position).getExtensionInfo().getLiveBroadcastId());
                                    break;
                            }
                            break;
                    }

                }

            }
        });
        adapter.setOnHeadClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Needs the record, its extension info and the user id to be non-empty before
                // jumping to that user's page.
                if(EmptyUtils.isNotEmpty(lists.get(position))&&EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo())&&EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo().getUserId())){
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
     * 获取直播消息
     */
    public void getInfo(int current) {
        getPresenter().getInfo("liveAssistant", current, new BridgeCallBack<NoticeMegBean>() {
            @Override
            public void success(NoticeMegBean data) {

                // Only a refresh response clears the list and updates the empty view. A refresh
                // that returns zero records shows the empty view, while a load-more that returns
                // zero records leaves both untouched.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    lists.clear();
                    if (data.getRecords() != null && data.getRecords().size() > 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every successful fetch, before the records are appended, and does not
                // wait for its own result.
                markread("liveAssistant");
                if (data.getRecords() != null) {
                    lists.addAll(data.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // The failure goes to whichever control is active: the refresh view, the adapter's
                // loading state, or both.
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
        getPresenter().markreadByType(type, new BridgeCallBack() {
            @Override
            public void success(Object success) {
                // Posted as soon as marking read succeeds, so the event does not wait for this
                // screen to close.
                EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A mark-read failure is shown to the user and logged, but the fetched list stays
                // displayed.
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted again on close, so the event fires even when no mark-read request succeeded.
        EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
    }
}
