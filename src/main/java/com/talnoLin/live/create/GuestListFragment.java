/*
 * One tab of the guest picker. It loads a paged list of one kind of person through the presenter
 * and shows it in a GuestAdapter that preloads the next page while scrolling. The kinds are
 * followed users, fans, all lecturers and yellow-V lecturers. type selects the presenter call, the
 * callback and the empty-state text. The adapter owns the page number, and both callbacks replace
 * the list on page 1 and append to it on later pages. goSearch resets paging, empties the list and
 * reloads with a new key.
 */
package com.talnoLin.live.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.RecordForPersonInfo;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.live.create.adapter.GuestAdapter;
import com.talnoLin.live.databinding.LcFragmentGeustListLayoutBinding;
import com.talnoLin.live.presenter.CreatePresenter;

import java.util.ArrayList;
import java.util.List;

public class GuestListFragment extends BaseGuestListFragment<CreatePresenter> {

    /**
     * Tab kinds. Each value matches exactly one branch in loadData and chooses which empty-state
     * hint is shown.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_HV = 1;
    public static final int TYPE_FLOW = 2;
    public static final int TYPE_FANS = 3;

    private GuestAdapter adapter;

    private List<PersonInfo> datas = new ArrayList<PersonInfo>();

    private LcFragmentGeustListLayoutBinding viewBinding;

    /**
     * Filled by the constructor with copies of the caller's id lists, so later changes the caller
     * makes to its own lists are not seen here.
     */
    private List<String> originalGuestsIds = new ArrayList<>();

    private List<String> guestsIds = new ArrayList<>();

    private int type;

    private ILiveInfoProxy infoProxy;

    /**
     * Starts empty, is replaced by goSearch, and is sent with every request.
     */
    private String searchKey = "";

    /**
     * A fragment built this way has type 0, which is TYPE_ALL, a null infoProxy and empty id
     * lists.
     */
    public GuestListFragment() {

    }

    public GuestListFragment(int type, ILiveInfoProxy infoProxy, List<String> originalGuestsIds, List<String> guestsIds) {
        this.type = type;
        this.infoProxy = infoProxy;
        this.originalGuestsIds.addAll(originalGuestsIds);
        this.guestsIds.addAll(guestsIds);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        return (viewBinding = LcFragmentGeustListLayoutBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void initData() {
        // Each callback hides the loading indicator again, on success or on failure.
        showLoading();
        loadData();

    }

    @Override
    public void initListener() {
        // adapter is created in initView, so this listener needs initView to have run first.
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetryLoad) {
                // On a normal load-more the adapter advances its paging parameters. On a retry
                // they stay unchanged, so the same page is requested again.
                if (!isRetryLoad) {
                    adapter.updateLoadParamet();
                }
                loadData();
            }
        });

        viewBinding.btnGoHome.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Returns to the main screen and closes the three activities of the
                // create-and-pick flow.
                ApplicationProxyHelper.getInstance().getExitProxy().toMain();
                ApplicationProxyHelper.getInstance().getExitProxy().finish(LiveTypeEditActivity.class);
                ApplicationProxyHelper.getInstance().getExitProxy().finish(CreateLiveActivity.class);
                ApplicationProxyHelper.getInstance().getExitProxy().finish(GuestSelectActivity.class);
            }
        });

    }

    @Override
    public void initView() {
        adapter = new GuestAdapter(datas, infoProxy, originalGuestsIds, guestsIds, type);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
    }

    @Override
    public void goSearch(String key) {
        // Paging is reset and the shown rows are cleared at once, so old results disappear while
        // the filtered request is still pending.
        adapter.resetLoadParamet();
        this.searchKey = key;
        datas.clear();
        adapter.notifyData();
        loadData();
    }

    public void loadData() {
        // Fans and follows go through personInfoCallBack. The two lecturer lists go through
        // lecturerCallBack, because the two response types differ.
        if (type == TYPE_FANS) {
            getPresenter().getFans(UserInfoHelper.getInstance().getUserId(), searchKey, adapter.getPageNumber(), personInfoCallBack);
        }
        if (type == TYPE_FLOW) {
            getPresenter().getFollow(UserInfoHelper.getInstance().getUserId(), searchKey, adapter.getPageNumber(), personInfoCallBack);
        }
        if (type == TYPE_ALL) {
            getPresenter().getDoctorSpeaker(UserInfoHelper.getInstance().getUserId(), searchKey, adapter.getPageNumber(), lecturerCallBack);
        }
        if (type == TYPE_HV) {
            getPresenter().getYellowVAuthList(UserInfoHelper.getInstance().getUserId(), searchKey, adapter.getPageNumber(), lecturerCallBack);
        }
    }

    /**
     * Handles lecturer results. For example, page 1 with 10 records shows 10 rows, and a following
     * page with 10 more shows 20.
     */
    private BridgeCallBack<RecordForPersonInfo> lecturerCallBack = new BridgeCallBack<RecordForPersonInfo>() {
        @Override
        public void success(RecordForPersonInfo data) {
            hideLoading();
            if (adapter.getPageNumber() == 1) {
                datas.clear();
            }
            datas.addAll(data.getRecords());
            adapter.notifyData();
            // The hint depends on the whole list, so an empty later page keeps the existing rows
            // and leaves the hint hidden.
            if (datas.size() == 0) {
                viewBinding.llytHint.setVisibility(View.VISIBLE);
                if (type == TYPE_ALL)
                    viewBinding.tvHint.setText("暂无讲师");
                if (type == TYPE_HV)
                    viewBinding.tvHint.setText("暂无黄V讲师");
            } else {
                viewBinding.llytHint.setVisibility(View.GONE);
            }
        }

        @Override
        public void failed(String errCode, String errDes) {
            // On failure the rows are kept; only the adapter is marked as failed.
            hideLoading();
            adapter.loadFail();
        }
    };

    /**
     * Handles fans and follows results. The records are nested one level deeper, under getPage(),
     * than in the lecturer response.
     */
    private BridgeCallBack<FansOrFollowDTO> personInfoCallBack = new BridgeCallBack<FansOrFollowDTO>() {
        @Override
        public void success(FansOrFollowDTO data) {
            hideLoading();
            if (adapter.getPageNumber() == 1) {
                datas.clear();
            }
            datas.addAll(data.getPage().getRecords());
            adapter.notifyData();
            if (datas.size() == 0) {
                viewBinding.llytHint.setVisibility(View.VISIBLE);
                // Only the follow tab reveals the go-home button. Nothing in this fragment hides
                // the button again.
                if (type == TYPE_FLOW) {
                    viewBinding.btnGoHome.setVisibility(View.VISIBLE);
                    viewBinding.tvHint.setText("您还有没关注其他用户，快去关注吧");
                }
                if (type == TYPE_FANS)
                    viewBinding.tvHint.setText("暂无粉丝");
            } else {
                viewBinding.llytHint.setVisibility(View.GONE);
            }
        }

        @Override
        public void failed(String errCode, String errDes) {
            hideLoading();
            adapter.loadFail();
        }
    };


}
