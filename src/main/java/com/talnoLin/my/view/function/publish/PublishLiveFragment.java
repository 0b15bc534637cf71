/*
 * Lists the live broadcasts one user has published, page by page with pull-to-refresh, filtered by
 * one of three status groups chosen with the hasBeenHeld, toBe and faild buttons. A status button
 * disables itself, re-enables the other two and starts a refresh, and its status values go into
 * statusList. Both refresh and load-more call getReportPublish, which asks LivePresenter for a
 * page and either replaces or extends liveBeans, the list shared with LiveShowAdapter. Tapping an
 * item opens a confirmation dialog that cancels the broadcast in the toBe state or deletes it in
 * the faild state, removing the row on success. The jump listener opens the live details page.
 */
package com.talnoLin.my.view.function.publish;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.BrowseHistoryDTO;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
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
import com.talnoLin.my.adapter.publish.LiveShowAdapter;
import com.talnoLin.my.databinding.FragmentGiveLikeBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class PublishLiveFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {

    private FragmentGiveLikeBinding viewBind;
    /**
     * Keyword sent with every page request; stays empty until setSearch changes it.
     */
    private String search = "";
    private LiveShowAdapter adapter;
    /**
     * Backing list shared with the adapter; every change to it is followed by an adapter notify
     * call.
     */
    private List<LiveItemInfo> liveBeans = new ArrayList<>();
    /**
     * Status values sent with each request; a status button or initData clears it and refills it
     * as a whole.
     */
    private List<String> statusList = new ArrayList<>();
    private String userId;
    /**
     * Holds the subscriber of the latest page request so selStatus can call onComplete on it
     * before a new load.
     */
    private CustomSubscriber reportPublish;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentGiveLikeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }


    /**
     * Needs the view binding to exist, because the refresh it triggers reloads page 1 with the new
     * keyword.
     */
    public void setSearch(String search) {
        this.search = search;
        viewBind.swipe.refresh();
    }

    public void setUserid(String userid) {
        this.userId = userid;
    }

    @Override
    public void initView() {
        viewBind.dataNull.setVisibility(View.GONE);
        // Type 4 matches the toBe status that initData selects first.
        adapter = new LiveShowAdapter(liveBeans, 4, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // Pull-to-refresh always asks for page 1; the success callback clears old rows
                // only while the swipe is refreshing.
                getReportPublish(search, 1);
            }
        });

        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // A reload asks again for the current page number; a normal load-more first moves
                // the adapter's paging state forward.
                if (!isReload) {
                    adapter.updateLoadParamet();
                }
                getReportPublish(search, adapter.getPageNumber());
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
            public void onClick(int i) {
                LiveInfo liveInfo = (LiveInfo) liveBeans.get(i);
                // Each entry is treated as a LiveInfo; a null entry opens nothing.
                if (liveInfo != null) {
                    JumpLiveHelper.getInstance().goLiveDetailsActivity((AppCompatActivity) getActivity(), liveInfo);
                }
            }
        });
        viewBind.hasBeenHeld.setOnClickListener(this);
        viewBind.toBe.setOnClickListener(this);
        viewBind.faild.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Maps each button to its status values and adapter type: hasBeenHeld gives Living and
        // Finish with type 3, toBe gives Publish with type 4, and faild gives Canceled and Overdue
        // with type 0.
        if (v == viewBind.hasBeenHeld) {
            selStatus(viewBind.hasBeenHeld);
            statusList.clear();
            statusList.add("Living");
            statusList.add("Finish");
            adapter.setType(3);
        }
        if (v == viewBind.toBe) {
            selStatus(viewBind.toBe);
            statusList.clear();
            statusList.add("Publish");
            adapter.setType(4);
        }
        if (v == viewBind.faild) {
            selStatus(viewBind.faild);
            statusList.clear();
            statusList.add("Canceled");
            statusList.add("Overdue");
            adapter.setType(0);

        }
    }


    private void selStatus(TextView textView) {
        if (reportPublish != null) {
            reportPublish.onComplete();
        }
        viewBind.hasBeenHeld.setEnabled(true);
        viewBind.toBe.setEnabled(true);
        viewBind.faild.setEnabled(true);

        // The disabled button marks the current status, and setDialog reads isEnabled to choose
        // between cancelling and deleting.
        textView.setEnabled(false);
        viewBind.swipe.refresh();
    }

    @Override
    public void initData() {
        // Starts on the toBe status, the same state initView prepared with adapter type 4.
        selStatus(viewBind.toBe);
        statusList.clear();
        statusList.add("Publish");
    }

    private void removeById(final int position) {
        // The row is removed locally only after the presenter reports success; on failure the list
        // stays unchanged and the message is shown and logged.
        getPresenter().removeById(liveBeans.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object success) {
                liveBeans.remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String code, String errMessage) {
                ToastUtils.showToastL(errMessage);
                Logger.e(code + errMessage);

            }
        });
    }

    private void cancelLive(final int position) {
        // Passes the whole item instead of its id; on success the row is removed in the same way
        // as in removeById.
        getPresenter().cancelLive(liveBeans.get(position), new BridgeCallBack() {
            @Override
            public void success(Object success) {
                liveBeans.remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String code, String errMessage) {
                ToastUtils.showToastL(errMessage);
                Logger.e(code + errMessage);

            }
        });
    }

    private void getReportPublish(String search, int current) {
        reportPublish = getPresenter().getReportPublish(search, userId, statusList, current,
                new BridgeCallBack<BrowseHistoryDTO>() {
                    @Override
                    public void success(BrowseHistoryDTO success) {

                        // isRefresh tells a page-1 reload apart from a load-more, and only a
                        // reload toggles the empty view, clears liveBeans and resets paging.
                        // Example: a refresh returning 10 records leaves exactly those 10, and a
                        // following load-more returning 10 makes 20.
                        if (viewBind.swipe.isRefresh()) {
                            if (success.getRecords() == null || success.getRecords().size() == 0) {
                                viewBind.dataNull.setVisibility(View.VISIBLE);
                            } else {
                                viewBind.dataNull.setVisibility(View.GONE);
                            }
                            liveBeans.clear();
                            viewBind.swipe.restore();
                            adapter.resetLoadParamet();
                        }
                        List<LiveItemInfo> publishedLiveDTOS = success.getRecords();
                        // Null records leave the list as it is before the adapter is notified.
                        if (publishedLiveDTOS != null) {
                            liveBeans.addAll(publishedLiveDTOS);
                        }
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String code, String errMessage) {
                        // Each failure is reported to whichever part was loading: the swipe for a
                        // refresh, the adapter for a load-more.
                        if (viewBind.swipe.isRefresh()) {
                            viewBind.swipe.fail();
                        }

                        if (adapter.isLoading()) {
                            adapter.loadFail();
                        }
                    }
                });
    }

    private void setDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LinearLayout del = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = del.findViewById(R.id.msg);
        TextView cancel = del.findViewById(R.id.cancel);
        TextView confirm = del.findViewById(R.id.confirm);
        // The message depends on which status button is disabled; in the hasBeenHeld state neither
        // branch runs, the layout's own text stays, and confirm only closes the dialog.
        if (!viewBind.toBe.isEnabled()) {
            msg.setText("是否取消发布？");

        }
        if (!viewBind.faild.isEnabled()) {
            msg.setText("是否删除发布？");
        }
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
                if (!viewBind.toBe.isEnabled()) {
                    cancelLive(position);
                }
                if (!viewBind.faild.isEnabled()) {
                    removeById(position);
                }
                alertDialog.dismiss();

            }
        });

        // Not cancelable, so only the two buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is set after show() and is 300dp converted to pixels for the current screen
        // density.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = UnitConversionUtils.dip2px(getContext(), 300);
        alertDialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDestroy() {
        // Unregisters the adapter before the base fragment's teardown runs.
        adapter.unRegister();
        super.onDestroy();
    }
}
