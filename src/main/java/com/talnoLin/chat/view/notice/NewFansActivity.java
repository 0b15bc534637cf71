/*
 * Shows a paged list of notice records of the "followAssistant" type, loaded through
 * NoticePersenter, where each row can follow or unfollow its user and its avatar opens that user's
 * page. Pull-to-refresh asks for page 1 and replaces the rows, while the adapter's load-more
 * listener asks for the adapter's page number and appends. The activity mutates the list it handed
 * to NewFansAdapter and then calls notifyData, so the list and the adapter must stay in step.
 * Every successful load also marks that notice type read, and destroying the screen posts an
 * unread-state event.
 */
package com.talnoLin.chat.view.notice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chat.R;
import com.example.chat.databinding.ActivityNewFansBinding;
import com.talnoLin.chat.adapter.NewFansAdapter;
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
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NewFansActivity extends BasePersenterAppCompatActivity<NoticePersenter> implements View.OnClickListener {
    private ActivityNewFansBinding viewBind;
    /**
     * Rows behind the adapter: cleared only when a refresh succeeds, appended to on every
     * successful load.
     */
    private List<NoticeMegBean.RecordsDTO> lists = new ArrayList<>();
    private NewFansAdapter adapter;
    private int page;
    @Override
    public View bindLayoutView() {
        // Dark status-bar icons over a white bar, applied before the layout is inflated.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityNewFansBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        page = 0;
        adapter = new NewFansAdapter(lists);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View clickView) {
                // A refresh always asks for page 1; the success callback recognises it through
                // swipe.isRefresh() and replaces the rows instead of appending.
                getInfo(1);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isErrorRetry) {
                // When isErrorRetry is false, the adapter's paging parameter is advanced before the
                // request. Otherwise the page number is requested as it stands.
                if (!isErrorRetry) {
                    adapter.updateLoadParamet();
                }
                getInfo(adapter.getPageNumber());
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A followed status of "1" marks the user as already followed, so the click
                // unfollows; any other status follows.
                if (StringUtils.equals(lists.get(position).getExtensionInfo().getFollowedStatus(),"1")) {
                    cancalFollow(position,lists.get(position).getExtensionInfo().getUserId());
                } else {
                    follow(position,lists.get(position).getExtensionInfo().getUserId());
                }
            }
        });
        adapter.setOnHeadClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Navigation only happens when the record, its extension info and its user id are
                // all non-empty; otherwise the click does nothing.
                if (EmptyUtils.isNotEmpty(lists.get(position)) && EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo())
                        && EmptyUtils.isNotEmpty(lists.get(position).getExtensionInfo().getUserId()))
                ActivityJumpHelper.getInstance().jumpOtherPage(lists.get(position).getExtensionInfo().getUserId());
            }
        });
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        if (v == viewBind.back){
            finish();
        }
    }

    @Override
    public void initData() {
        // The first load goes through the swipe view's refresh rather than a direct getInfo call,
        // so success sees the refresh state and starts from an empty list.
        viewBind.swipe.refresh();
    }

    public void getInfo(int pageNumber) {
        getPresenter().getInfo("followAssistant", pageNumber, new BridgeCallBack<NoticeMegBean>() {
            @Override
            public void success(NoticeMegBean data) {
                // Refresh branch: end the refresh indicator, reset the adapter's paging, drop the
                // old rows, and show the empty view when the response has no records.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    lists.clear();
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                }
                // Runs on every successful page, load-more pages included, not just the first.
                markread("followAssistant");
                // A null record list appends nothing but still notifies the adapter; the empty
                // view keeps whatever the refresh branch set.
                if (data.getRecords() != null) {
                    lists.addAll(data.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Both states are checked because this callback serves the refresh and the
                // load-more paths alike; each in-progress state is ended separately.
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
     * Unfollows a single user and, on success, sets the row at position to status "0" so the next
     * click follows again.
     */
    public void cancalFollow(int position, String userId) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        getPresenter().cancalFollow(ids, new BridgeCallBack() {
            @Override
            public void success(Object newData) {
                lists.get(position).getExtensionInfo().setFollowedStatus("0");
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failure leaves the row's status unchanged and shows the server's description in
                // a long toast.
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * Follows a single user and, on success, sets the row at position to status "1" so the next
     * click unfollows.
     */
    public void follow(int position, String userId) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        getPresenter().follow(ids, new BridgeCallBack() {
            @Override
            public void success(Object newData) {
                lists.get(position).getExtensionInfo().setFollowedStatus("1");
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    /**
     * Marks all notices of the given type read; success needs no UI change, and failure shows a
     * short toast.
     */
    public void markread(String type) {
        getPresenter().markreadByType(type, new BridgeCallBack() {
            @Override
            public void success(Object newData) {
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
        // Posts "event_unread_swith" through EventPool, flagged for the main thread, each time
        // this screen is destroyed.
        EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
    }
}
