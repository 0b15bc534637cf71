/*
 * Lists the user's favorites of two kinds, live reports and meetings, on one RecyclerView by
 * swapping between two adapters. The type field (0 for live reports, 1 for meetings) is the shared
 * switch: tab clicks set it and swap the adapter, refresh and load-more go through content(type,
 * page), and the confirm dialog uses it to pick the list and the type string for the unfavorite
 * request. content also reports 3 or 4 to the static onClickListener, which LikeActivity uses to
 * choose its search target. Each fetch replaces its list while the swipe layout is refreshing and
 * appends otherwise.
 */
package com.talnoLin.my.view.function.like;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.entity.my.LikeInfoBean;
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
import com.talnoLin.my.adapter.like.LiveReportAdapter;
import com.talnoLin.my.adapter.like.MeetAdapter;
import com.talnoLin.my.databinding.FragmentLikeBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {
    private FragmentLikeBinding viewBind;
    private LiveReportAdapter adapter;
    private String search = "";
    /**
     * Backing lists shared with their adapters; loads and removals change them in place and then
     * call notifyData on the matching adapter.
     */
    private List<LikeInfoBean.RecordsDTO> liveBeans = new ArrayList<>();
    private List<MeetItemInfo> meetBeans = new ArrayList<>();
    private MeetAdapter meetAdapter;
    /**
     * Which list is shown: 0 for live reports, 1 for meetings. Every load and the confirm dialog
     * read it.
     */
    private int type = 0;
    /**
     * Static, so one listener serves every instance; content calls it on each load, so the host
     * must set it before the first refresh.
     */
    private static OnClickListener onClickListener;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentLikeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // Starts on the live-report tab, matching type 0 and the adapter attached below.
        viewBind.liveReport.setEnabled(false);
        viewBind.meet.setEnabled(true);
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new LiveReportAdapter(liveBeans, 1,getActivity());
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        meetAdapter = new MeetAdapter(meetBeans, 4,getActivity());
        meetAdapter.setLoadRuning(true);
        meetAdapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only one adapter is attached at a time; meetAdapter is built up front so switching tabs
        // keeps its list and listeners.
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                content(type, 1);
            }

        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                if (!isRetry) {
                    adapter.updateLoadParamet();
                }
                // The page comes from the adapter that matches type; with type 0 it is this
                // adapter's own page, advanced just above unless this is a retry.
                content(type, type == 0 ? adapter.getPageNumber() : meetAdapter.getPageNumber());
            }
        });
        meetAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                // A retry keeps the page; a fresh load-more advances meetAdapter's paging before
                // the meeting request.
                if (!retry) meetAdapter.updateLoadParamet();
                content(type, meetAdapter.getPageNumber());
            }
        });
        // Both adapters pass the row position to setDialog, which reads type to know which list
        // that position indexes.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                setDialog(type);
            }
        });
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                // Here type is the row position in liveBeans, not the tab type field.
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveBeans.get(type).getId());
            }
        });
        meetAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                setDialog(type);
            }
        });
        meetAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), meetBeans.get(type).getId());
            }
        });
        viewBind.liveReport.setOnClickListener(this);
        viewBind.meet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // type is set before the adapter is swapped and the refresh starts, so the refresh
        // listener loads the matching list from page 1; selStatus also requests a refresh after
        // marking the tab.
        if (v == viewBind.liveReport) {
            type = 0;
            viewBind.lv.setAdapter(adapter);
            selStatus(viewBind.liveReport);
            viewBind.swipe.refresh();
        } else if (v == viewBind.meet) {
            type = 1;
            viewBind.lv.setAdapter(meetAdapter);
            selStatus(viewBind.meet);
            viewBind.swipe.refresh();
        }
    }

    /**
     * Re-enables both tabs, then disables v so the disabled tab marks the shown list.
     */
    private void selStatus(TextView v) {
        viewBind.liveReport.setEnabled(true);
        viewBind.meet.setEnabled(true);
        v.setEnabled(false);
        viewBind.swipe.refresh();
    }


    @Override
    public void initData() {
        // The first load goes through the refresh listener, which calls content(0, 1) because type
        // starts at 0.
        viewBind.swipe.refresh();
    }

    /**
     * Dispatches by list: 0 reports 3 and loads live reports, 1 reports 4 and loads meetings, and
     * any other type does nothing. Example: tapping the meeting tab sets type 1, the refresh calls
     * content(1, 1), the activity's type becomes 4 and page 1 of meetings is fetched.
     */
    public void content(int type, int page) {
        switch (type) {
            case 0:
                onClickListener.onClick(3);
                getLiveReportLike(page);
                break;
            case 1:
                onClickListener.onClick(4);
                getMeetLike(page);
                break;

        }
    }

    public void getLiveReportLike(int page) {
        getPresenter().getLiveReportCollect(page, "", new BridgeCallBack<LikeInfoBean>() {


            @Override
            public void success(LikeInfoBean likeInfoBean) {

                // While refreshing, the list is cleared before the records are added, so page 1
                // replaces the old rows; the empty view depends only on that first page's size.
                if (viewBind.swipe.isRefresh()) {
                    if (likeInfoBean.getRecords() == null || likeInfoBean.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    liveBeans.clear();
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                }

                if (likeInfoBean.getRecords() != null) {
                    liveBeans.addAll(likeInfoBean.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                // A failure ends the refresh and any load-more on the live-report adapter, each
                // checked separately.
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    public void getMeetLike(int page) {
        getPresenter().getMeetCollect(page, "", new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean publishMeetBean) {
                if (viewBind.swipe.isRefresh()) {
                    if (publishMeetBean.getRecords() == null || publishMeetBean.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    meetBeans.clear();
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                }

                if (publishMeetBean.getRecords() != null) {
                    meetBeans.addAll(publishMeetBean.getRecords());
                }
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                // Only meetAdapter's load-more is failed here, since meeting pages are paged by
                // that adapter.
                if (meetAdapter.isLoading()) {
                    meetAdapter.loadFail();
                }
            }
        });
    }

    /**
     * isCheck 0 is what the confirm dialog passes to unfavorite. On success, the row at the
     * captured position is removed from the list that matches the type sent with the request.
     */
    private void collect(int position, String id, int isCheck, String type) {
        getPresenter().collect(id, isCheck, type, new BridgeCallBack() {
            @Override
            public void success(Object o) {
                // Maps the request type back to a list: LIVE_REPORT removes from liveBeans and any
                // other string removes from meetBeans. The position was captured when the dialog
                // was built, so it matches the row only if the list has not changed since.
                switch ("LIVE_REPORT".equals(type) ? 0 : 1) {
                    case 0:
                        liveBeans.remove(position);
                        adapter.notifyData();
                        break;
                    case 1:
                        meetBeans.remove(position);
                        meetAdapter.notifyData();
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the row stays in place, and the error is logged and shown to the
                // user.
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }


    /**
     * Builds a custom confirm dialog for unfavoriting the row at position. Because it is not
     * cancelable, back presses and outside touches do not close it; only its two buttons do.
     */
    private void setDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LinearLayout del = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);
        builder.setView(del);
        TextView msg = del.findViewById(R.id.msg);
        TextView cancel = del.findViewById(R.id.cancel);
        TextView confirm = del.findViewById(R.id.confirm);
        msg.setText("是否取消收藏？");
        del.setBackgroundResource(R.drawable.white_round_bg);
        final AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is read when confirm is tapped, not when the dialog was built; 0 sends
                // LIVE_REPORT and 1 sends ACADEMIC_SEMINAR, each with isCheck 0.
                switch (type) {
                    case 0:
                        collect(position, liveBeans.get(position).getId(), 0, "LIVE_REPORT");

                        break;
                    case 1:
                        collect(position, meetBeans.get(position).getId(), 0, "ACADEMIC_SEMINAR");
                        break;
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The window width is set after show(), fixing the dialog at 300dp converted to pixels for
        // this context.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = UnitConversionUtils.dip2px(getContext(), 300);
        alertDialog.getWindow().setAttributes(params);
    }

    /**
     * Static setter shared by all instances; LikeActivity installs its listener here and passes
     * null to clear it.
     */
    public static void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void onDestroy() {
        // Both adapters were set up in initView, so both are released here.
        adapter.unRegister();
        meetAdapter.unRegister();
        super.onDestroy();
    }
}
