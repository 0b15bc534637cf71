/*
 * Shows the user's reserved academic meetings as a paged list with pull-to-refresh, and lets the
 * user cancel a reservation or open the meeting. A refresh requests page 1 and replaces liveBeans,
 * while a load-more appends the page the adapter reports. liveBeans is the list handed to the
 * adapter and is changed in place. The list requests always send an empty title. A cancellation
 * calls meetReserve with the type "ACADEMIC_SEMINAR" and, on success, only removes the item from
 * the list without posting any event.
 */
package com.talnoLin.my.view.function.order;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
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
import com.talnoLin.my.adapter.MeetAdapter;
import com.talnoLin.my.databinding.FragmentOrderMeetBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:   我的预约----学术会议
 */
public class OrderMeetFragment extends BasePersenterFragment<LivePresenter> {

    private FragmentOrderMeetBinding viewBind;
    private MeetAdapter adapter;
    /**
     * Holds MeetItemInfo entries. Click positions from the adapter are indexes into it, so its
     * order must match what the adapter shows.
     */
    private List<MeetItemInfo> liveBeans = new ArrayList<>();

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentOrderMeetBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new MeetAdapter(liveBeans, 1, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Refresh starts from page 1 with an empty title, and the success callback
                // recognises it through swipe.isRefresh().
                getReportPublish("",1);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                // 设置加载更多时的参数
                if (!retry) {
                    // A retry keeps the current paging parameters, so the failed page is requested
                    // again. Otherwise they are updated before getPageNumber() is read.
                    adapter.updateLoadParamet();
                }
                getReportPublish("",adapter.getPageNumber());
            }
        });
        // 取消
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                setDialog(position);
            }
        });
        // 跳转会议
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The entry is read at click time; an index outside liveBeans throws, and a null
                // entry would fail on getId().
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
            }
        });
    }

    private void reserve(int position) {
        final MeetItemInfo item = liveBeans.get(position);
        // The arguments are the meeting id, 0 and the type "ACADEMIC_SEMINAR". The untyped
        // callback receives the response as a plain Object, which success ignores.
        getPresenter().meetReserve(item.getId(),0,"ACADEMIC_SEMINAR",new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The item is taken when the dialog is confirmed, so the same item is removed
                // even if the list changed before the response arrives.
                liveBeans.remove(item);
                // The whole list is redrawn rather than one removed row. If no element equal to
                // item remained, only the redraw happens.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the row stays. The server description is toasted, and code plus
                // description are logged.
                ToastUtils.showToastL(errDes);
                Logger.e(errCode+errDes);
            }
        });
    }

    @Override
    public void initData() {
        // The base class initData runs first, then the swipe refresh starts the first page load.
        super.initData();
        viewBind.swipe.refresh();
    }

    @Override
    public void onDestroy() {
        adapter.unRegister();
        super.onDestroy();
    }

    /**
     * 获取列表
     */
    private void getReportPublish(String reportTitle, int current) {
        // getMeetReserve takes the page number first and the title second, the reverse of the
        // order getReportPublish receives them.
        getPresenter().getMeetReserve(current,reportTitle, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean data) {
                if (viewBind.swipe.isRefresh()) {
                    // 没有数据
                    if (data.getRecords() == null || data.getRecords().size() == 0){
                        // Visibility of the empty-state view only changes on a refresh; an empty
                        // load-more page leaves it alone.
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    // 刷新成功
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    // Paging is reset and old rows are cleared before appending, so a refresh
                    // replaces the list. With 15 rows shown, a refresh returning 5 leaves 5, while
                    // a load-more returning 5 would leave 20.
                    liveBeans.clear();
                }
                // records may be null; then nothing is appended, but the adapter is still
                // notified.
                List<MeetItemInfo> reportBeans = data.getRecords();
                if (reportBeans != null) {
                    liveBeans.addAll(reportBeans);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // 刷新失败
                if (viewBind.swipe.isRefresh()) {
                    // Each in-progress state is failed on its own check, so a refresh and a
                    // load-more running together would both be marked failed.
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
        // Inflated without a parent and then set as the dialog's whole view, so the root must be a
        // LinearLayout.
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
        // Confirm starts the cancellation request and closes the dialog at once, without waiting
        // for the response.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reserve(position);
                alertDialog.dismiss();
            }
        });
        // The back key and outside touches cannot close it, leaving the two buttons as the only
        // way out.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // Width is set on the window after show(), to 300 dp via dip2px.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = UnitConversionUtils.dip2px(getContext(), 300);
        alertDialog.getWindow().setAttributes(lp);
    }
}
