/*
 * Lists the user's live-stream drafts with pull-to-refresh and paged loading, and lets each draft
 * be deleted after confirmation or opened for editing. getDraft fills liveBeans, the list handed
 * to LiveShowAdapter, replacing it on refresh and appending on load-more. search is never
 * reassigned, so every request passes the same value. A row tap opens setDialog, whose confirm
 * button calls removeById, and a successful delete drops the row locally by position instead of
 * reloading. The jump listener hands the row to JumpLiveHelper, and onDestroy unregisters the
 * adapter.
 */
package com.talnoLin.my.view.my_tool.drafts;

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

public class DraftsLiveFragment extends BasePersenterFragment<LivePresenter> {

    private FragmentOrderLiveBinding viewBind;
    private LiveShowAdapter adapter;
    private String search = "";
    /**
     * Shared with the adapter and indexed by the positions the adapter's click listeners report;
     * getDraft and removeById change it in place.
     */
    private List<LiveItemInfo> liveBeans = new ArrayList<>();

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentOrderLiveBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The empty view stays hidden until the first refresh response decides whether there are
        // records.
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new LiveShowAdapter(liveBeans, 1, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                getDraft(search, 1);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean countDown) {
                // When countDown is false the adapter's load parameters are advanced before
                // getPageNumber() is read; when true, the same page number is requested again.
                if (!countDown) {
                    adapter.updateLoadParamet();
                }
                getDraft(search, adapter.getPageNumber());
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int i) {
                setDialog(i);
            }
        });
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int i) {
                // The row is read by the position the adapter reports and cast to LiveInfo for the
                // helper; a null entry is skipped.
                LiveInfo item = (LiveInfo) liveBeans.get(i);
                if (item != null) {
                    JumpLiveHelper.getInstance().goLiveEditActivity((AppCompatActivity) getActivity(), item);
                }
            }
        });
    }


    @Override
    public void initData() {
        viewBind.swipe.refresh();
    }

    private void removeById(int position) {
        // The id is taken from the row before the request. On success that same index is removed
        // and notifyItemRemoved updates only that row. On failure the list is left as it was and
        // the server message is shown.
        getPresenter().removeById(liveBeans.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object model) {
                liveBeans.remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String errorCode, String msg) {
                ToastUtils.showToastL(msg);
                Logger.e(errorCode + msg);
            }
        });
    }


    private void getDraft(String search, int pageNum) {
        getPresenter().getDraft( search, pageNum, new BridgeCallBack<LiveDTO>() {
            @Override
            public void success(LiveDTO model) {
                // During a refresh the empty view is set from this response, paging is reset and
                // the list is cleared. For example, 0 records shows dataNull with an empty list. A
                // load-more response skips this block and appends.
                if (viewBind.swipe.isRefresh()) {
                    if (model.getRecords() != null && model.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }
                List<LiveItemInfo> item = model.getRecords();
                if (item != null) {
                    liveBeans.addAll(item);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errorCode, String msg) {
                // A failed refresh marks the swipe view failed and a failed load-more marks the
                // adapter's loading row failed; loaded rows are kept.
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
     * position is final so both button listeners can use it. The dialog is built from
     * dailog_hint_layout, whose msg, cancel and confirm views are filled and wired here.
     */
    private void setDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //导入要自定义的布局
        LinearLayout del = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = del.findViewById(R.id.msg);
        TextView cancel = (TextView) del.findViewById(R.id.cancel);
        TextView confirm = (TextView) del.findViewById(R.id.confirm);
        msg.setText("是否删除草稿？");
        del.setBackgroundResource(R.drawable.white_round_bg);
        //创建AlertDialog对象
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消之后关闭当前的dialog
                alertDialog.dismiss();
            }
        });
        //确认按钮的点击事件
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is sent and the dialog closes at once; the result arrives
                // later through removeById's callback.
                removeById(position);
                alertDialog.dismiss();
            }
        });
        //禁止点击外部取消
        alertDialog.setCancelable(false);
        alertDialog.show();
        // Width is applied after show(), since show() lays out the dialog window and would
        // override attributes set earlier; here the width becomes 300dp converted to pixels.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        //设置dialog的宽度，这样就实现了自定义了dialog的大小
        lp.width = UnitConversionUtils.dip2px(getContext(), 300);
        alertDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        // The adapter is unregistered before super.onDestroy() runs.
        adapter.unRegister();
        super.onDestroy();
    }
}
