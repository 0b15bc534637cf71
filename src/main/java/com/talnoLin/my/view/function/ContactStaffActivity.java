/*
 * Shows a paged list of medical representatives in one of two modes, chosen by the intent's "type"
 * extra: mode 0 loads through representativePage2 and mode 1 through representativePage. initView
 * wires up the list, a pull-to-refresh that requests page 1 and a load-more that requests the
 * adapter's page number. initData starts the first load by triggering that refresh. Both request
 * callbacks follow one pattern: a refresh response clears list and resets the adapter's paging
 * before appending, while a load-more response only appends. Tapping a row opens that user's page,
 * and the adapter's attention button opens a chat with the user.
 */
package com.talnoLin.my.view.function;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.StaffBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.StaffAdapter;
import com.talnoLin.my.databinding.ActivityContactStaffBinding;
import com.talnoLin.my.presenter.YellowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen shared by both representative lists; type, set once in initView, decides the title and
 * which presenter endpoint every later load uses.
 */
public class ContactStaffActivity extends BasePersenterAppCompatActivity<YellowPresenter> implements View.OnClickListener {

    //我的医药代表
    private ActivityContactStaffBinding viewBind;
    //布局类型
    private int type;
    //医药代表适配器
    private StaffAdapter staffAdapter;
    //医药代表集
    private List<StaffBean.RecordsDTO> list = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityContactStaffBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // The screen opens without a logged-in user.
        return false;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, the "my representatives" mode. Any value other than 0 or 1
        // leaves the title unset, and refresh and load-more then request nothing.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                viewBind.title.setText("我的医药代表");
                break;
            case 1:
                viewBind.title.setText("联系医药代表");
                break;
        }
        viewBind.back.setOnClickListener(this);
        viewBind.dataNull.setVisibility(View.GONE);
        // The adapter is built on the list field itself, and the callbacks only clear and append
        // to that object. Replacing list with a new instance would leave the adapter showing stale
        // rows.
        staffAdapter = new StaffAdapter(list, this);
        viewBind.staffLv.setLayoutManager(new LinearLayoutManager(ContactStaffActivity.this));
        viewBind.staffLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below every item, converted to pixels for the current screen.
                outRect.bottom = UnitConversionUtils.dip2px(ContactStaffActivity.this, 10f);
            }
        });
        staffAdapter.setLoadRuning(true);
        staffAdapter.setHasStableIds(true);
        viewBind.staffLv.setLoadType(LoadType.PRELOAD);
        viewBind.staffLv.setAdapter(staffAdapter);
        staffAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //携带参数 跳转到个人主页
                ActivityJumpHelper.getInstance().jumpOtherPage(list.get(position).getUserId());
            }
        });
        staffAdapter.setAttentionClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes straight into list, so list must hold the same rows, in the
                // same order, as the adapter shows.
                ActivityJumpHelper.getInstance().jumpChatActivity(list.get(position).getUserId());
            }
        });

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View nextView) {
                // A refresh always asks the current mode's endpoint for page 1, whatever was
                // loaded before.
                switch (type) {
                    case 0:
                        representativePage2(1);
                        break;
                    case 1:
                        representativePage(1);
                        break;
                }
            }
        });
        staffAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                // A fresh load-more calls updateLoadParamet before reading getPageNumber. A retry
                // skips that call, so the page number that just failed is requested again.
                if (!retry) {
                    staffAdapter.updateLoadParamet();
                }
                switch (type) {
                    case 0:
                        representativePage2(staffAdapter.getPageNumber());
                        break;
                    case 1:
                        representativePage(staffAdapter.getPageNumber());

                        break;
                }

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
        {
            // The first load goes through a refresh, so its response takes the refresh branch in
            // the callbacks and replaces any rows.
            viewBind.swipe.refresh();
        }
    }

    /**
     * 联系医药代表
     *
     * @param current 页数
     */
    public void representativePage(int current) {
        // Requests one page for mode 1; the callback decides from swipe.isRefresh() whether the
        // page replaces the list or extends it.
        getPresenter().representativePage(current, new BridgeCallBack<StaffBean>() {
            @Override
            public void success(StaffBean data) {
                // Only a refresh response changes the empty hint: null or zero records show
                // dataNull. The list is then cleared so that page 1 replaces old rows; for
                // example, 25 loaded rows followed by a refresh returning 10 leave 10.
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }
                    viewBind.swipe.restore();
                    staffAdapter.resetLoadParamet();
                    list.clear();
                }
                // Null records append nothing, but notifyData still runs, so a refresh that
                // cleared the list redraws it empty.
                List<StaffBean.RecordsDTO> records = data.getRecords();
                if (records != null) {
                    list.addAll(records);
                }
                staffAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {

                // A refresh failure stops the swipe through fail() and leaves the empty hint
                // shown. A load-more failure is passed to the adapter with loadFail, which leads
                // to the retry path in onLoadMore.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.dataNull.setVisibility(View.GONE);
                    viewBind.swipe.fail();
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                if (staffAdapter.isLoading()) {
                    staffAdapter.loadFail();
                }
            }
        });
    }

    /**
     * 我的医药代表
     *
     * @param current 页数
     */
    public void representativePage2(int current) {
        // Same flow as representativePage, but through the mode 0 endpoint.
        getPresenter().representativePage2(current, new BridgeCallBack<StaffBean>() {
            @Override
            public void success(StaffBean data) {
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }
                    viewBind.swipe.restore();
                    // Paging is reset and rows are cleared before the new records are appended
                    // below, so this order must stay ahead of addAll.
                    staffAdapter.resetLoadParamet();
                    list.clear();
                }
                List<StaffBean.RecordsDTO> dtos = data.getRecords();
                if (dtos != null) {
                    list.addAll(dtos);
                }
                staffAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.dataNull.setVisibility(View.GONE);
                    viewBind.swipe.fail();
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                if (staffAdapter.isLoading()) {
                    staffAdapter.loadFail();
                }
            }
        });
    }
}
