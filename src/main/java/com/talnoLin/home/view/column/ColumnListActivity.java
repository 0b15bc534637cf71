/*
 * Shows a paged two-column grid of columns fetched by the presenter, with pull-to-refresh and
 * preload-style load-more. Refresh requests page 1 and load-more requests the adapter's current
 * page number; both go through postColumn. Its success callback clears the list first only while a
 * refresh is in progress, so a refresh replaces the data and load-more appends to it. Tapping a
 * cell opens that column's detail screen by its id.
 */
package com.talnoLin.home.view.column;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talnoLin.home.R;
import com.talnoLin.home.adapter.column.ColumnAdapter;
import com.talnoLin.home.databinding.ActivityColumnListBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.ColumnBean;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.log.Logger;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 专栏
 */
public class ColumnListActivity extends BasePersenterAppCompatActivity<LivePresenter>  implements View.OnClickListener {
    private ActivityColumnListBinding viewBind;
    private ColumnAdapter adapter;
    private List<ColumnInfoBean> columnInfoList = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192,
                getResources().getColor(R.color.white));
        viewBind = ActivityColumnListBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        adapter = new ColumnAdapter(columnInfoList, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Unlike the detail screen, no position is exempt: every cell, including the
                // first, gets 7dp on each side, 18dp above and 2dp below.
                outRect.left = (UnitConversionUtils.dip2px(ColumnListActivity.this, 7));
                outRect.right = (UnitConversionUtils.dip2px(ColumnListActivity.this, 7));
                outRect.top = (UnitConversionUtils.dip2px(ColumnListActivity.this, 18f));
                outRect.bottom = (UnitConversionUtils.dip2px(ColumnListActivity.this, 2f));

            }
        });
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                // 非重试的情况重置数据步长
                if (!isRetry) adapter.updateLoadParamet();
                        postColumn(adapter.getPageNumber());
            }
        });
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                postColumn(1);
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes columnInfoList directly to pick the id of the tapped
                // column.
                ActivityJumpHelper.getInstance().jumpLiveColumnInfo(columnInfoList.get(position).getId());
            }
        });

        viewBind.back.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
       if(v==viewBind.back){
           finish();
       }
    }
    @Override
    public void initData() {
        // Starts the refresh control instead of calling postColumn directly; postColumn's
        // callbacks then see isRefresh and treat the result as a replacing page.
        viewBind.swipe.refresh();
    }

    private void postColumn(int current) {

        // The page number is the only varying argument; the other filter arguments are fixed, with
        // "LIVE_REPORT" as the one non-empty value.
        getPresenter().postColumn(current, "",  "LIVE_REPORT","", "", "", "", "",new BridgeCallBack<ColumnBean>() {
            @Override
            public void success(ColumnBean data) {
                // While refreshing, the old list is dropped and the refresh state ended before
                // appending, so page 1 replaces the data; outside a refresh the records are
                // appended to what is already shown.
                if (viewBind.swipe.isRefresh()) {
                    columnInfoList.clear();
                    viewBind.swipe.restore();
                    adapter.notifyData();
                }
                columnInfoList.addAll(data.getRecords());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Resets whichever loading state is active and keeps the items already shown.
                if (viewBind.swipe.isRefresh()) viewBind.swipe.fail();
                if (adapter.isLoading()) adapter.loadFail();
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }


}
