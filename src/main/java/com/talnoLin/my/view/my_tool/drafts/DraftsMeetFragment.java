/*
 * Lists meeting drafts page by page in a pull-to-refresh list and lets the user delete one after a
 * confirmation dialog. A refresh requests page 1 and replaces the contents of liveBeans, while
 * load-more appends the next page to it, and the adapter draws from that same list. Tapping an
 * item opens the dialog, whose confirm button asks the presenter to cancel that item and removes
 * it on success. The jump button opens the meeting screen by the item's id.
 */
package com.talnoLin.my.view.my_tool.drafts;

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
import com.talnoLin.lib_corn.tools.ListUtils;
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

public class DraftsMeetFragment extends BasePersenterFragment<LivePresenter> {
    /**
     * The list handed to the adapter; every load and deletion edits it in place and then notifies
     * the adapter.
     */
    private List<MeetItemInfo> liveBeans = new ArrayList<>();
    private FragmentOrderMeetBinding viewBind;
    private MeetAdapter adapter;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentOrderMeetBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The empty-state view stays hidden until a refresh returns no records.
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new MeetAdapter(liveBeans, 4, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // A pull always restarts from page 1, and getReportPublish then clears the old
                // rows because the swipe is in refresh state.
                getReportPublish(1);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                //非重试时翻到下一页
                if (!isReload) {
                    adapter.updateLoadParamet();
                }
                // On a retry the page number is left unchanged, so the same page is requested
                // again.
                getReportPublish(adapter.getPageNumber());
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                setDialog(position);
            }
        });
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The meeting is opened by its id only when the position maps to an item.
                MeetItemInfo meetInfo = ListUtils.get(liveBeans, position);
                if (meetInfo != null) {
                    JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), meetInfo.getId());
                }
            }
        });

    }


    /**
     * Deletes the item at position through the presenter's cancelLive. Position is the index
     * captured when the dialog was opened, and success removes that same index before redrawing
     * the whole list. On failure the list is left untouched, and the message is shown and the code
     * and message are logged.
     */
    private void reserve(int position) {
        getPresenter().cancelLive(liveBeans.get(position), new BridgeCallBack() {
            @Override
            public void success(Object o) {
                liveBeans.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtils.showToastL(msg);
                Logger.e(code + msg);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewBind.swipe.refresh();
    }

    /**
     * Requests one page of drafts. If the swipe is in refresh state, the response replaces the
     * list: the empty-state view is toggled by whether the records are null or empty, the swipe is
     * restored, the adapter's paging is reset and the old rows are cleared. Otherwise the records
     * are appended. For example, page 1 with 0 records shows the empty view, while a later page
     * with 0 records appends nothing.
     */
    private void getReportPublish(int pageNumber) {
        getPresenter().getMeetDraft(pageNumber, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean liveListBean) {
                if (viewBind.swipe.isRefresh()) {
                    if (liveListBean.getRecords() == null || liveListBean.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }
                List<MeetItemInfo> list = liveListBean.getRecords();
                // Null records are treated as an empty page.
                if (list != null) {
                    liveBeans.addAll(list);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String code, String msg) {
                // The failure is reported to whichever control started the request: the swipe for
                // a refresh, the adapter for a load-more.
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
     * 删除确认
     */
    private void setDialog(int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LinearLayout del = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = del.findViewById(R.id.msg);
        TextView cancel = del.findViewById(R.id.cancel);
        TextView confirm = del.findViewById(R.id.confirm);
        msg.setText("是否删除草稿？");
        del.setBackgroundResource(R.drawable.white_round_bg);
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reserve(position);
                alertDialog.dismiss();
            }
        });

        // The dialog is not cancelable, so only the cancel or confirm button closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is applied after show() so it acts on the shown window; 300 dp is converted to
        // pixels for the device density.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = UnitConversionUtils.dip2px(getContext(), 300.0F);
        alertDialog.getWindow().setAttributes(lp);
    }


    @Override
    public void onDestroy() {
        // Unregisters the adapter before the base class tears down.
        adapter.unRegister();
        super.onDestroy();
    }
}
