/*
 * Shows a paged list of meetings the user was invited to, filtered by one of three status tabs. A
 * tab click or initData calls selStatus, which ends the running request, marks the chosen tab by
 * disabling it and starts a swipe refresh; the caller then fills statusList, which
 * getReportPublish sends with every fetch. The refresh listener fetches page 1 and load-more
 * fetches later pages into the same liveBeans list the adapter renders, and success either
 * replaces or appends depending on whether the swipe layout is refreshing. The disabled tab also
 * serves as the current filter state that the item click handler reads.
 */
package com.talnoLin.my.view.function.invited;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.adapter.MeetAdapter;
import com.talnoLin.my.databinding.FragmentInvitedLikeBinding;
import com.talnoLin.my.presenter.LivePresenter;
import com.talnoLin.my.view.yellow_v.YellowResultActivity;
import com.talnoLin.my.view.yellow_v.YellowVInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowVLeadActivity;

import java.util.ArrayList;
import java.util.List;

public class InvitedMeetFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {
    private FragmentInvitedLikeBinding viewBind;
    /**
     * Backing list shared with the adapter; the callbacks clear and refill it in place, and the
     * adapter shows the change only after notifyData.
     */
    private List<MeetItemInfo> liveBeans = new ArrayList<>();
    private MeetAdapter adapter;
    /**
     * Status values sent with each request, replaced whole on every tab change, for example Living
     * and Finish for the held tab or only Publish for the to-be-held tab.
     */
    private List<String> statusList = new ArrayList<>();
    /**
     * Handle of the latest request, kept so selStatus can end it before a new filter loads; null
     * until the first fetch.
     */
    private CustomSubscriber meetBeInvited;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentInvitedLikeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new MeetAdapter(liveBeans, 3, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // A refresh always restarts at page 1 with an empty name; because the swipe layout
                // is refreshing, the success callback clears the list before adding rows.
                getReportPublish("", 1);
            }

        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                // On a retry the page is left unchanged so the same page is requested again;
                // otherwise the adapter advances its paging first and getPageNumber then reads the
                // new page.
                if (!isRetry) {
                    adapter.updateLoadParamet();
                }
                getReportPublish("", adapter.getPageNumber());
            }
        });
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                // Paid meetings in the held filter require a verified (yellow V) doctor, as in the
                // live fragment
                if (!viewBind.hasBeenHeld.isEnabled()) {
                    // Here type is the clicked row's index into liveBeans; non-doctors and
                    // meetings without an expense open directly, even in the held filter.
                    if (UserInfoHelper.getInstance().isDoctor() && liveBeans.get(type).isNeedExpense()) {
                        if (UserInfoHelper.getInstance().isYellow()) {
                            JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), liveBeans.get(type).getId());
                        } else {
                            yellowResult();
                        }
                    }else{
                        JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), liveBeans.get(type).getId());
                    }
                }else {
                    // The to-be-held and failed filters open the meeting with no verification
                    // check.
                    JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), liveBeans.get(type).getId());
                }

            }
        });
        viewBind.hasBeenHeld.setOnClickListener(this);
        viewBind.toBe.setOnClickListener(this);
        viewBind.faild.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the three tabs; any other view leaves statusList
        // unchanged.
        if (v == viewBind.hasBeenHeld) {
            selStatus(viewBind.hasBeenHeld);
            statusList.clear();
            statusList.add("Living");
            statusList.add("Finish");
        } else if (v == viewBind.toBe) {
            selStatus(viewBind.toBe);
            statusList.clear();
            statusList.add("Publish");
        } else if (v == viewBind.faild) {
            selStatus(viewBind.faild);
            statusList.clear();
            statusList.add("Canceled");
            statusList.add("Overdue");
        }
    }

    /**
     * Re-enables all three tabs and disables only v, so exactly one disabled tab marks the active
     * filter, then requests a refresh that reloads page 1.
     */
    private void selStatus(TextView v) {
        if (meetBeInvited != null) {
            // Ends the previous request's subscriber before the filter changes; it is still null
            // before the first fetch.
            meetBeInvited.onComplete();
        }
        viewBind.hasBeenHeld.setEnabled(true);
        viewBind.toBe.setEnabled(true);
        viewBind.faild.setEnabled(true);
        v.setEnabled(false);
        viewBind.swipe.refresh();
    }


    @Override
    public void initData() {
        // Opens on the to-be-held tab; statusList is filled with Publish right after selStatus
        // asks for the refresh.
        selStatus(viewBind.toBe);
        statusList.clear();
        statusList.add("Publish");
    }

    private void getReportPublish(String name, int page) {
        // The returned subscriber replaces the stored one, so selStatus can end only the most
        // recent request.
        meetBeInvited = getPresenter().getMeetBeInvited(page, name, statusList, new BridgeCallBack<PublishMeetBean>() {

            @Override
            public void success(PublishMeetBean publishMeetBean) {

                // A response that arrives while refreshing replaces the list: the empty view is
                // shown for null or zero records, the swipe and adapter paging are reset and the
                // list is cleared. Outside a refresh the records are appended as the next page.
                if (viewBind.swipe.isRefresh()) {
                    if (publishMeetBean.getRecords() == null || publishMeetBean.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }
                List<MeetItemInfo> meetBeans = publishMeetBean.getRecords();
                // Null records leave the list as it was, but notifyData still runs so the adapter
                // leaves its loading state.
                if (meetBeans != null) {
                    liveBeans.addAll(meetBeans);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Both states are checked separately, so a failure ends whichever of refresh or
                // load-more is active.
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
     * Asks the presenter for the yellow-V status and opens the matching screen: un_commit opens
     * the lead page, commit or pass opens the info page, and reject opens the result page with
     * type 2. Any other value or a failed request opens nothing.
     */
    public void yellowResult() {
        getPresenter().yellowResult(new BridgeCallBack<String>() {

            @Override
            public void success(String type) {
                switch (type) {
                    case "un_commit":
                        // 填写
                        startActivity(new Intent(getContext(), YellowVLeadActivity.class));
                        break;
                    case "commit":
                    case "pass":

                        startActivity(new Intent(getContext(), YellowVInfoActivity.class));
                        break;
                    case "reject":
                        Intent intent = new Intent(getContext(), YellowResultActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;


                }
            }

            @Override
            public void failed(String errCode, String errDes) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's registration before the fragment itself is torn down.
        adapter.unRegister();
        super.onDestroy();
    }

}
