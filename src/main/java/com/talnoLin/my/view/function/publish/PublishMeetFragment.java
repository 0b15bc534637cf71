/*
 * Shows the current user's published meets in a paged, pull-to-refresh list, split across three
 * status tabs, and lets the user cancel or delete an entry through a confirmation dialog. Picking
 * a tab disables that tab's button, rewrites statusList and the adapter type, and triggers a
 * refresh. Each refresh or load-more calls getReportPublish, which sends statusList and a page
 * number to the presenter and keeps the returned subscriber in meetPublish. The enabled state of
 * the tab buttons is also the state the dialog reads to decide whether confirm cancels or deletes.
 */
package com.talnoLin.my.view.function.publish;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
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
import com.talnoLin.my.adapter.publish.MeetAdapter;
import com.talnoLin.my.databinding.FragmentGiveLikeBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class PublishMeetFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {
    private FragmentGiveLikeBinding viewBind;
    private MeetAdapter adapter;
    /**
     * Backing list shared with the adapter, which receives it in its constructor, so every add,
     * remove or clear here must be followed by an adapter notify call.
     */
    private List<MeetItemInfo> liveBeans = new ArrayList<>();
    /**
     * Subscriber of the most recent list request; selStatus calls onComplete on it before
     * switching tabs.
     */
    private CustomSubscriber meetPublish;
    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentGiveLikeBinding.inflate(inflater, container, false);

        return viewBind.getRoot();
    }

    /**
     * Status filter sent with every list request; filled by the tab handlers and by initData.
     */
    private List<String> statusList = new ArrayList<>();

    @Override
    public void initView() {
        viewBind.dataNull.setVisibility(View.GONE);
        // The adapter starts with type 5, the same value the "to be held" tab sets, matching the
        // tab initData selects.
        adapter = new MeetAdapter(liveBeans, 5,getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Pull-to-refresh always asks for page 1; the success callback clears old rows
                // only while the swipe view reports a refresh in progress.
                getReportPublish("", 1);
            }
        });


        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                // A retry skips updateLoadParamet, so it requests whatever page number the adapter
                // already holds instead of moving to the next one.
                if (!isRetry) {
                    adapter.updateLoadParamet();
                }
                getReportPublish("", adapter.getPageNumber());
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
                // The position comes from the adapter and indexes the shared liveBeans list
                // directly.
                MeetItemInfo liveInfo = liveBeans.get(position);
                if (liveInfo != null) {
                    JumpLiveHelper.getInstance().goMeetDetailsActivity((AppCompatActivity) getActivity(), liveInfo.getId());
                }
            }
        });
        viewBind.hasBeenHeld.setOnClickListener(this);
        viewBind.toBe.setOnClickListener(this);
        viewBind.faild.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch selects its tab first, then replaces the whole status filter, so a status
        // from a previous tab never stays in the list.
        if (v == viewBind.hasBeenHeld) {
            selStatus(viewBind.hasBeenHeld);
            statusList.clear();
            statusList.add("Living");
            statusList.add("Finish");
            adapter.setType(3);
        } else if (v == viewBind.toBe) {
            selStatus(viewBind.toBe);
            statusList.clear();
            statusList.add("Publish");
            adapter.setType(5);
        } else if (v == viewBind.faild) {
            selStatus(viewBind.faild);
            statusList.clear();

            statusList.add("Canceled");
            statusList.add("Overdue");
            adapter.setType(0);

        }
    }

    /**
     * Closes out the previous request, re-enables all three tabs and disables only the chosen one,
     * so exactly one tab is disabled afterward and it marks the current selection.
     */
    private void selStatus(TextView textView) {
        if (meetPublish != null) {
            meetPublish.onComplete();
        }
        viewBind.hasBeenHeld.setEnabled(true);
        viewBind.toBe.setEnabled(true);
        viewBind.faild.setEnabled(true);
        textView.setEnabled(false);
        viewBind.swipe.refresh();
    }

    @Override
    public void initData() {
        // Opens on the "to be held" tab with only the "Publish" status in the filter.
        selStatus(viewBind.toBe);
        statusList.clear();
        statusList.add("Publish");
    }

    /**
     * 删除发布的活动
     * @param position
     */
    private void removeById(int position){
        getPresenter().removeMeetById(liveBeans.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The row is dropped only after the server call succeeds, using the position
                // captured when the dialog was opened.
                liveBeans.remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * 取消发布的活动
     * @param position
     */
    private void cancelLive(int position){
        // Passes the whole item to the presenter, where removeById passes only its id.
        getPresenter().cancelLive(liveBeans.get(position),new BridgeCallBack() {
            @Override
            public void success(Object data) {
                liveBeans.remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    private void getReportPublish(String key, int pageNumber) {
        // The user id is read at call time, and the pageNumber argument decides which page the
        // presenter returns.
        meetPublish = getPresenter().getMeetPublish(key, UserInfoHelper.getInstance().getUserId(), statusList, pageNumber, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean data) {
                // 重新请求，初始化数据
                if (viewBind.swipe.isRefresh()) {
                    // On a refresh, a null or empty record list shows the empty-state view; for
                    // example, a refresh returning 0 records shows dataNull and leaves liveBeans
                    // empty after the clear.
                    if (data.getRecords() != null && data.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }
                    viewBind.swipe.restore();
                    // Paging state and old rows are reset only on refresh, so a load-more response
                    // is appended after the existing rows.
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }
                List<MeetItemInfo> records = data.getRecords();

                if (records != null) {
                    liveBeans.addAll(records);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure is reported to whichever loader is active: the swipe view for a
                // refresh, the adapter for load-more.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });

    }

    private void setDialog(int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LinearLayout del = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = ((TextView) del.findViewById(R.id.msg));
        TextView cancel = ((TextView) del.findViewById(R.id.cancel));
        TextView conform = ((TextView) del.findViewById(R.id.confirm));
        // The disabled tab is the selected one: "to be held" asks to cancel, "failed" asks to
        // delete, and on the "held" tab neither check passes, so the layout's own message stays
        // and confirm only closes the dialog.
        if(!viewBind.toBe.isEnabled()){
            msg.setText("是否取消发布？");
        }
        if(!viewBind.faild.isEnabled()){
            msg.setText("是否删除发布？");
        }
        del.setBackgroundResource(R.drawable.white_round_bg);
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!viewBind.toBe.isEnabled()){
                    cancelLive(position);
                }
                if(!viewBind.faild.isEnabled()){
                    removeById(position);
                }
                alertDialog.dismiss();
            }
        });
        // Non-cancelable, so only the two buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();

        // Sets the width to 300 dp converted to pixels, applied to the dialog's window after
        // show().
        lp.width = UnitConversionUtils.dip2px(getContext(), 300);
        alertDialog.getWindow().setAttributes(lp);
    }


    @Override
    public void onDestroy() {
        // The adapter is unregistered before the base class tears down the fragment.
        adapter.unRegister();
        super.onDestroy();
    }
}
