/*
 * Shows the user's reserved live broadcasts as a paged list with pull-to-refresh, and lets the
 * user cancel a reservation or open the broadcast. A refresh asks for page 1, and its response
 * clears liveBeans before appending. A load-more asks for the adapter's current page number and
 * only appends. liveBeans is handed to the adapter at construction and changed in place, with the
 * adapter notified after each change. Cancelling goes through a confirmation dialog into reserve,
 * which calls the presenter and, on success, publishes the updated item and drops it from the
 * list.
 */
package com.talnoLin.my.view.function.order;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.LiveShowAdapter;
import com.talnoLin.my.databinding.FragmentOrderLiveBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:   我的预约----现场直播
 */
public class OrderLiveFragment extends BasePersenterFragment<LivePresenter> {

    private FragmentOrderLiveBinding viewBind;
    private LiveShowAdapter adapter;
    /**
     * Title filter sent with every list request, for refresh and load-more alike.
     */
    private String search = "";
    /**
     * Positions reported by the adapter's click listeners are used as indexes into this list, so
     * its order must match what the adapter shows.
     */
    private List<LiveItemInfo> liveBeans = new ArrayList<>();

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentOrderLiveBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new LiveShowAdapter(liveBeans, 2, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // A refresh always restarts at page 1. The response is told apart from a load-more
                // by swipe.isRefresh() in the success callback.
                getLiveReport(search, 1);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                // 设置加载更多时的参数
                if (!retry) {
                    // When retry is true the paging parameters are left untouched, so the page
                    // number requested is the same as in the failed request instead of the next
                    // one.
                    adapter.updateLoadParamet();
                }
                getLiveReport(search, adapter.getPageNumber());
            }
        });
        // 取消
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                setDialog(position);
            }
        });
        // 跳转直播间
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // An index outside the list throws here; the null check only covers a null entry
                // stored in the list.
                LiveInfo info = liveBeans.get(position);
                if (info != null) {
                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), info.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starting a swipe refresh sends the first load through the refresh path, so the success
        // callback's isRefresh() branch resets paging and clears the list.
        viewBind.swipe.refresh();
    }

    /**
     * 取消预约
     */
    private void reserve(int position){
        // The item is captured here, so the callback acts on the same item even if the list
        // changed before the response arrives.
        final LiveItemInfo item = liveBeans.get(position);
        getPresenter().reserve(0, item.getId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The item is marked as not reserved and published before it is removed. Listeners
                // of "event_live_data" therefore receive the updated object.
                item.setReserve(false);
                EventPool.getDefault().push(new Message()
                        .setWhat("event_live_data")
                        .setTag("KEY_live_data_IsReserve")
                        .setObj(item)
                        .setMainThread(true));
                // remove(Object) drops the first element equal to item. If a refresh has replaced
                // the list meanwhile and no equal element remains, nothing is removed and the list
                // is only redrawn.
                liveBeans.remove(item);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the list is left unchanged. The server description is shown in a long
                // toast, and the code and description are logged joined with no separator.
                ToastUtils.showToastL(errDes);
                Logger.e(errCode+errDes);
            }
        });
    }

    /**
     * 获取列表
     */
    private void getLiveReport(String reportTitle, int current) {
        getPresenter().getLiveReport(reportTitle,"",1,current, new BridgeCallBack<LiveDTO>() {
            @Override
            public void success(LiveDTO data) {
                if (viewBind.swipe.isRefresh()) {
                    // 没有数据
                    if (data.getRecords() == null || data.getRecords().size() == 0){
                        // The empty-state view is only updated on a refresh, so an empty load-more
                        // page leaves it as it was.
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    // 刷新成功
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    // Paging is reset and old rows are cleared before the new page is added, so
                    // page 1 replaces the list. For example, 20 rows shown and a refresh returning
                    // 8 leaves 8.
                    liveBeans.clear();
                }
                // A null records list adds nothing, but notifyData still runs.
                List<LiveItemInfo> reportBeans = data.getRecords();
                if (reportBeans != null) {
                    liveBeans.addAll(reportBeans);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // 刷新失败
                if (viewBind.swipe.isRefresh()) {
                    // The refresh check and the load check are independent, so whichever of the
                    // two is in progress is put in its failed state.
                    viewBind.swipe.fail();
                }
                // 加载失败
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    private void setDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog layout's root must be a LinearLayout for this cast, and it must hold the msg,
        // cancel and confirm TextViews found below.
        LinearLayout del = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = del.findViewById(R.id.msg);
        TextView cancel = del.findViewById(R.id.cancel);
        TextView confirm = del.findViewById(R.id.confirm);
        msg.setText("是否取消预约？");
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
                // reserve reads liveBeans at the position captured when the dialog opened, so the
                // entry at that index at confirm time is the one cancelled.
                reserve(position);
                alertDialog.dismiss();
            }
        });
        // With cancelable off, the back key and touches outside do not close the dialog; only the
        // two buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is changed on the dialog's window after show(), to 300 dp converted to pixels
        // by dip2px.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = UnitConversionUtils.dip2px(getContext(), 300);
        alertDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        // The adapter, created in initView, is unregistered before the base fragment's own
        // onDestroy runs.
        adapter.unRegister();
        super.onDestroy();
    }
}
