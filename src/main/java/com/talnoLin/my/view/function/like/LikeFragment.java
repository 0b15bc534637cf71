/*
 * Shows the user's liked live reports and liked meetings as two paged lists sharing one
 * RecyclerView, with the type field choosing which list, adapter and request are active.
 * Pull-to-refresh and each adapter's load-more both call content(type, page). content notifies the
 * static listener and asks the presenter for that page. On a refresh result the callback clears
 * the backing list, toggles the empty view and resets the adapter's paging before appending the
 * records. The static listener has to be set through setOnClickListener before the first refresh,
 * because content calls it without a null check.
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
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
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

public class LikeFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {

    private FragmentLikeBinding viewBind;
    private LiveReportAdapter adapter;
    private MeetAdapter meetAdapter;
    private String search = "";
    /**
     * Handed to the live adapter when it is built and only cleared or appended in place
     * afterwards, never reassigned; click handlers index into it by adapter position.
     */
    private List<LikeInfoBean.RecordsDTO> liveBeans = new ArrayList<>();
    private List<MeetItemInfo> meetBeans = new ArrayList<>();

    /**
     * Static, so one listener is shared by every instance of this fragment; content passes it 1
     * before a live-report fetch and 2 before a meeting fetch.
     */
    private static OnClickListener onClickListener;

    private int type = 0;//0 直播 1 会议


    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentLikeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The selected tab is shown by disabling it, the same rule selStatus applies, so the live
        // tab starts disabled to match type 0.
        viewBind.liveReport.setEnabled(false);
        viewBind.meet.setEnabled(true);
        viewBind.dataNull.setVisibility(View.GONE);
        // Only the live adapter is attached here; the meeting adapter is swapped in by onClick,
        // while the layout manager and preload type stay on the RecyclerView.
        adapter = new LiveReportAdapter(liveBeans, 0, getActivity());
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        meetAdapter = new MeetAdapter(meetBeans, 3, getActivity());
        meetAdapter.setLoadRuning(true);
        meetAdapter.setHasStableIds(true);

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // A refresh always reloads page 1 of whichever list type currently selects.
                content(type, 1);

            }
        });

        adapter.setOnViewLoadMoreListener(
                new OnViewLoadMoreListener() {
                    @Override
                    public void onLoadMore(boolean retry) {
                        // A retry repeats the page that failed; only a fresh load-more advances
                        // the adapter's page counter first.
                        if (!retry) adapter.updateLoadParamet();
                        content(type, type == 0 ? adapter.getPageNumber() : meetAdapter.getPageNumber());
                    }
                }
        );
        meetAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                if (!retry) meetAdapter.updateLoadParamet();
                content(type, meetAdapter.getPageNumber());
            }
        });

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position is passed on, but the dialog it opens does not use it.
                setDialog(position);
            }
        });

        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the live screen for the record's id, read from liveBeans at the clicked
                // position.
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
            }
        });

        meetAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        });

        meetAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), meetBeans.get(position).getId());

            }
        });

        viewBind.liveReport.setOnClickListener(this);
        viewBind.meet.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Switching tabs sets type first, so the refresh that follows loads page 1 for the newly
        // attached adapter.
        if (view == viewBind.liveReport) {
            type = 0;
            viewBind.lv.setAdapter(adapter);
            selStatus(viewBind.liveReport);
            viewBind.swipe.refresh();

        } else if (view == viewBind.meet) {
            type = 1;
            viewBind.lv.setAdapter(meetAdapter);
            selStatus(viewBind.meet);
            viewBind.swipe.refresh();
        }
    }

    private void selStatus(TextView textView) {
        // Enables both tabs and then disables only the chosen one, so exactly one tab reads as
        // selected.
        viewBind.liveReport.setEnabled(true);
        viewBind.meet.setEnabled(true);
        textView.setEnabled(false);
        viewBind.swipe.refresh();

    }


    @Override
    public void initData() {
        // First load: the refresh listener calls content with the initial type 0, so the
        // live-report list loads page 1.
        viewBind.swipe.refresh();
    }


    public void content(int type, int page) {
        // Any type other than 0 or 1 matches no case, so nothing is fetched and the listener is
        // not called.
        switch (type) {
            case 0:
                onClickListener.onClick(1);
                getLiveReportLike(page);
                break;
            case 1:
                onClickListener.onClick(2);
                getMeetLike(page);
                break;
        }
    }

    public void getLiveReportLike(int page) {
        getPresenter().getLiveReportLike(page, "", new BridgeCallBack<LikeInfoBean>() {
            @Override
            public void success(LikeInfoBean like) {
                // isRefresh tells a page-1 reload from a load-more. A refresh replaces the list,
                // for example 10 records give a list of 10. A later page 2 with 10 more is
                // appended to give 20.
                if (viewBind.swipe.isRefresh()) {
                    // The empty view is changed only by a refresh result, so an empty load-more
                    // page leaves it as it was.
                    if (like.getRecords() == null || like.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    liveBeans.clear();
                    viewBind.swipe.restore();
                    // Resetting paging here makes the next load-more start again after page 1.
                    adapter.resetLoadParamet();
                }

                // A null records list appends nothing, but notifyData still runs.
                if (like.getRecords() != null) {
                    liveBeans.addAll(like.getRecords());
                }
                adapter.notifyData();

            }

            @Override
            public void failed(String errCode, String errDes) {
                // A refresh and a load-more keep separate states, so each is ended only if it is
                // the one in progress.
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
     * Same flow as getLiveReportLike, working on meetBeans and meetAdapter with the meeting
     * response type.
     */
    public void getMeetLike(int page) {
        getPresenter().getMeetLike(page, "", new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean like) {
                if (viewBind.swipe.isRefresh()) {
                    if (like.getRecords() == null || like.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    meetBeans.clear();
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                }

                if (like.getRecords() != null) {
                    meetBeans.addAll(like.getRecords());
                }
                meetAdapter.notifyData();

            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (meetAdapter.isLoading()) {
                    meetAdapter.loadFail();
                }
            }
        });
    }


    /**
     * Builds a confirmation dialog from a custom layout with rounded white background; the message
     * asks whether to cancel the reservation, and both buttons only dismiss it.
     */
    private void setDialog(int position) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        LinearLayout del = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dailog_hint_layout, null);

        //设置我们自己定义的布局文件作为弹出框的Content

        builder.setView(del);
        TextView msg = (TextView) del.findViewById(R.id.msg);
        TextView cancel = (TextView) del.findViewById(R.id.cancel);
        TextView confirm = (TextView) del.findViewById(R.id.confirm);

        msg.setText("确定取消预约？");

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
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });

        // Back press and outside touches cannot close the dialog, so one of the two buttons has to
        // be pressed.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The width is set after show(), once the dialog's window exists, with 300 dp converted to
        // pixels for the current screen.
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = UnitConversionUtils.dip2px(getContext(), 300.0F);
        alertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Static, so calling it replaces the listener for every LikeFragment at once.
     */
    public static void setOnClickListener(OnClickListener onClickListener) {

        LikeFragment.onClickListener = onClickListener;
    }

    @Override
    public void onDestroy() {
        // Both adapters are unregistered, including whichever one is not attached at the moment,
        // before the base class tears down.
        adapter.unRegister();
        meetAdapter.unRegister();
        super.onDestroy();
    }
}
