/*
 * Lists columns of the "ACADEMIC_SEMINAR" type in a two-column staggered grid with
 * pull-to-refresh, and opens a column's detail screen on tap. initData starts a swipe refresh, and
 * the refresh listener calls getColumnAll. Its callback uses the swipe's refresh state to decide
 * whether to clear the shared list before it appends the results. On failure, it resets whichever
 * refresh or load-more state is active.
 */
package com.talnoLin.meet.column;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.meet.R;
import com.example.meet.databinding.ActivityColumnListBinding;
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
import com.talnoLin.meet.adapter.column.ColumnAdapter;
import com.talnoLin.meet.presenter.MeetPresenter;

import java.util.ArrayList;
import java.util.List;

public class ColumnListActivity
        extends BasePersenterAppCompatActivity<MeetPresenter>implements View.OnClickListener {
    private ActivityColumnListBinding viewBind;
    private ColumnAdapter adapter;
    /**
     * Shared with the adapter, so changes here appear after a notify call.
     */
    private List<ColumnInfoBean> columnInfoList=new ArrayList<>();
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityColumnListBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        adapter = new ColumnAdapter(columnInfoList, this);
        adapter.setLoadRuning(true);
        // Stable ids tell the RecyclerView that an item's id stays the same across dataset
        // changes.
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 7dp on both sides, so two neighbouring cells are 14dp apart. It
                // also gets 18dp above and 2dp below.
                outRect.left = UnitConversionUtils.dip2px(ColumnListActivity.this,7);
                outRect.right = UnitConversionUtils.dip2px(ColumnListActivity.this,7);
                outRect.top = UnitConversionUtils.dip2px(ColumnListActivity.this,18);
                outRect.bottom = UnitConversionUtils.dip2px(ColumnListActivity.this,2);
            }
        });
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isLoading) {
                // When not already loading, this listener only updates the adapter's load
                // parameter. It sends no request itself, because getColumnAll is called only from
                // the refresh listener.
                if (!isLoading) {
                    adapter.updateLoadParamet();


                }
            }
        });
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                getColumnAll();
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The clicked position indexes the same list the adapter shows, and that item's id
                // opens the column detail screen.
                ActivityJumpHelper.getInstance().jumpColumnInfo(columnInfoList.get(position).getId());
            }
        });
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        }
    }

    @Override
    public void initData() {
        // The first load runs through the refresh path, so its callback clears the list before
        // filling it.
        viewBind.swipe.refresh();
    }


    public void getColumnAll() {
        getPresenter().getColumnAll("ACADEMIC_SEMINAR", new BridgeCallBack<List<ColumnInfoBean>>() {
            @Override
            public void success(List<ColumnInfoBean> data) {
                // When a refresh is in progress, old items are dropped and the swipe indicator is
                // restored before the new data is appended.
                if (viewBind.swipe.isRefresh()) {
                    columnInfoList.clear();
                    viewBind.swipe.restore();
                    adapter.notifyData();

                }
                columnInfoList.addAll(data);
                adapter.notifyDataSetChanged();
            }




            @Override
            public void failed(String code, String errorMessage) {
                ToastUtils.showToastL(errorMessage);
                Logger.e(code + errorMessage);
                // Only the active state is reset. A failed refresh stops the swipe indicator, and
                // a failed load-more marks the adapter's load as failed.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }
}
