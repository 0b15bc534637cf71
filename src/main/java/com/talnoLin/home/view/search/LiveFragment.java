/*
 * Lists the search results for the "LIVE_REPORT" category of the current keyword in a two-column
 * grid with pull to refresh and paging. A refresh sends 1 while the keyword is new and 0 after
 * that. Loading more sends the last item's sort value. One callback either replaces or appends to
 * the shared list, depending on whether the swipe view is refreshing. The reserve buttons switch a
 * live report's reservation through the presenter and change the local flag only after the server
 * succeeds. A tap on an item opens a live report or a live column, chosen by the item's type.
 */
package com.talnoLin.home.view.search;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.home.adapter.search.LiveAdapter;
import com.talnoLin.home.databinding.FragmentLiveBinding;
import com.talnoLin.home.presenter.SearchPresenter;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BasePersenterFragment<SearchPresenter> {
    private FragmentLiveBinding viewBind;
    private LiveAdapter adapter;
    /**
     * Handed to the adapter in initView and then only cleared or appended to, so both always share
     * the same items.
     */
    private List<SearchResultBean>list=new ArrayList<>();
    private String keyWord;
    /**
     * True from setKeyWord until a refresh succeeds; it chooses between flags 1 and 0 on the next
     * refresh.
     */
    private boolean isFirstSearch=true;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentLiveBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        adapter = new LiveAdapter(list,getActivity());
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each grid cell gets 8dp on both sides and 16dp above, converted to pixels, so
                // two neighbouring cells are 16dp apart.
                outRect.right= DensityUtils.dip2px( 8f);
                outRect.left= DensityUtils.dip2px( 8f);
                outRect.top= DensityUtils.dip2px( 16f);

            }
        });
        viewBind.lv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.lv.setAdapter(adapter);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Example: after setKeyWord("x") the first pull sends 1; after that request
                // succeeds, pulls send 0.
                if(isFirstSearch) {
                    getFullTextContent(1, null);
                }else{
                    getFullTextContent(0, null);
                }
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // A retry (isReload true) keeps the adapter's paging state, so the same page is
                // asked for again.
                if (!isReload) {
                    adapter.updateLoadParamet();
                }
                // The last item's sort value is the cursor for the next page, so this needs a
                // non-empty list.
                getFullTextContent(0,list.get(list.size()-1).getSort());
            }
        });

        // The reserve button of a coming live reserves it, or cancels a reservation made before.
        OnClickListener reserveClick = new OnClickListener() {
            @Override
            public void onClick(int pos) {
                // The report object is kept so that the success callback changes the same item the
                // user tapped.
                SearchResultBean.LiveReportDTO report = list.get(pos).getLive_report();
                // The requested state is the opposite of the current one: 1 sends 0, and any other
                // value sends 1.
                getPresenter().reserve(report.getIsReserve() == 1 ? 0 : 1, list.get(pos).getId(), new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        // The local flag changes only after the server accepts, so a failed
                        // request leaves the button as it was and shows the error text.
                        report.setIsReserve(report.getIsReserve() == 1 ? 0 : 1);
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToastL(errDes);
                    }
                });
            }
        };
        // Both buttons share one listener, since the direction is worked out from the item's
        // current state and not from which button was pressed.
        adapter.setAttentionClick(reserveClick);
        adapter.setCancelClick(reserveClick);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                // Types other than the two cases are ignored, so tapping such an item does
                // nothing.
                switch (list.get(pos).getType()){
                    case "live_report":
                        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(),list.get(pos).getId());
                        break;
                    case "live_report_column":
                        ActivityJumpHelper.getInstance().jumpLiveColumnInfo(list.get(pos).getId());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        viewBind.swipe.refresh();
    }



    public void getFullTextContent(int isFirstSearch,List<?> sort){
        getPresenter().getFullTextContent(keyWord, "LIVE_REPORT",isFirstSearch,sort, new BridgeCallBack<List<SearchResultBean>>() {
            @Override
            public void success(List<SearchResultBean> searchResultBeans) {
                // During a refresh the list is cleared first, then the empty view, swipe state and
                // paging state are reset; outside a refresh the page is simply appended.
                if (viewBind.swipe.isRefresh()) {
                    LiveFragment.this.isFirstSearch=false;
                    list.clear();
                    if (searchResultBeans==null||searchResultBeans.size()==0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                }

                // A null result adds nothing, but the adapter is still notified.
                if (searchResultBeans != null) {
                    list.addAll(searchResultBeans);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String err) {
                Logger.e(errCode, err);
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                // Refresh and load-more failures are reported independently, each only if that
                // operation is in progress.
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }
    public void setCleanKeyWord(){
        this.keyWord=null;
    }
    public void setKeyWord(String keyWord) {
        isFirstSearch=true;
        // If no keyword is held yet, this only stores the new one for initData's refresh;
        // otherwise it stores it and refreshes at once, sending flag 1.
        if(TextUtils.isEmpty(this.keyWord)){
            this.keyWord=keyWord;
        }else{
            this.keyWord=keyWord;
            viewBind.swipe.refresh();
        }
    }

    @Override
    public void onDestroy() {
        adapter.unRegister();
        super.onDestroy();
    }
}
