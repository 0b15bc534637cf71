/*
 * Lists the live reports the user was invited to, filtered by one of three status groups chosen
 * with filter buttons, with pull-to-refresh and load-more paging. Choosing a filter cancels any
 * pending request and refreshes the list. getLiveReport then fetches using the current search text
 * and statusList and writes into liveBeans, which the adapter displays. Tapping an item opens the
 * live screen directly, except for one case. When the held filter is active, a doctor opening a
 * paid item without yellow status is instead routed by yellowResult to a screen that matches their
 * application state.
 */
package com.talnoLin.my.view.function.invited;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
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
import com.talnoLin.my.adapter.LiveShowAdapter;
import com.talnoLin.my.databinding.FragmentInvitedLikeBinding;
import com.talnoLin.my.presenter.LivePresenter;
import com.talnoLin.my.view.yellow_v.YellowResultActivity;
import com.talnoLin.my.view.yellow_v.YellowVInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowVLeadActivity;

import java.util.ArrayList;
import java.util.List;

public class InvitedLiveFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {
    private FragmentInvitedLikeBinding viewBind;
    private List<LiveItemInfo> liveBeans = new ArrayList<>();
    private LiveShowAdapter adapter;
    private String search = "";
    private List<String> statusList = new ArrayList<>();
    /**
     * Handle of the in-flight list request; selStatus uses it to end that request with onComplete
     * before starting a new refresh.
     */
    private CustomSubscriber liveBeInvited;


    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentInvitedLikeBinding.inflate(inflater,container,false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        viewBind.dataNull.setVisibility(View.GONE);
        adapter = new LiveShowAdapter(liveBeans, 3,getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);

        // A refresh always asks for page 1 with the current search text and statusList.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
               getLiveReport(search, 1);
            }

        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean loadRuning) {
                // The paging state is updated only when loadRuning is false; otherwise the current
                // page number is requested again.
                if (!loadRuning){
                    adapter.updateLoadParamet();
                }
                getLiveReport(search, adapter.getPageNumber());
            }
        });

       // The held filter is active exactly when hasBeenHeld is disabled. If it is not active,
       // every tap opens the live screen. If it is active, the only case that does not open the
       // live screen is a doctor tapping a paid item without yellow status. For example, a
       // non-yellow doctor tapping a paid item under the held filter gets yellowResult() instead
       // of the live screen.
       adapter.setJumpClickListener(new OnClickListener() {
           @Override
           public void onClick(int position) {
               if (viewBind.hasBeenHeld.isEnabled()) {
                   JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
               } else {
                   if (UserInfoHelper.getInstance().isDoctor()) {
                       if (liveBeans.get(position).isNeedExpense()) {
                           if(UserInfoHelper.getInstance().isYellow()){
                               JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
                           }else{
                               yellowResult();
                           }
                       } else {
                           JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
                       }
                   } else {
                       JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
                   }
               }
           }
       });

        viewBind.hasBeenHeld.setOnClickListener(this);
        viewBind.toBe.setOnClickListener(this);
        viewBind.faild.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each button replaces statusList with one group: held is Living and Finish, upcoming is
        // Publish, and failed is Canceled and Overdue.
        if(v==viewBind.hasBeenHeld){
            selStatus(viewBind.hasBeenHeld);
            statusList.clear();
            statusList.add("Living");
            statusList.add("Finish");
        }else if (v == viewBind.toBe) {
            selStatus(viewBind.toBe);
            statusList.clear();
            statusList.add("Publish");
        }else if(v==viewBind.faild){
            selStatus(viewBind.faild);
            statusList.clear();
            statusList.add("Canceled");
            statusList.add("Overdue");
        }
    }

    /**
     * Ends any pending list request, then marks the chosen button as selected by disabling it
     * while enabling the other two, and finally triggers a refresh.
     */
    private void selStatus(TextView view) {
        if (liveBeInvited != null) {
            liveBeInvited.onComplete();
        }
        viewBind.hasBeenHeld.setEnabled(true);
        viewBind.toBe.setEnabled(true);
        viewBind.faild.setEnabled(true);
        view.setEnabled(false);
        viewBind.swipe.refresh();
    }

    @Override
    public void initData() {
        // The screen opens on the Publish filter.
        selStatus(viewBind.toBe);
        statusList.clear();
        statusList.add("Publish");
    }


    /* 获取被邀报道 */
    private void getLiveReport(String report, int page) {
        // The returned subscriber is stored so a later filter change can end this request. Success
        // follows the refresh pattern: it sets the placeholder, resets paging and clears liveBeans
        // only in refresh state, then appends any records.
        liveBeInvited= getPresenter().getLiveBeInvited(page, report, statusList, new BridgeCallBack<LiveDTO>() {
            @Override
            public void success(LiveDTO data) {
                Logger.d(data);
                if(viewBind.swipe.isRefresh()){
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }else{
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    liveBeans.clear();
                }

                List<LiveItemInfo> list = data.getRecords();
                if (list != null) {
                    liveBeans.addAll(list);
                }
                adapter.notifyData();

            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failure is reported to whichever loading mode is active: the swipe view in
                // refresh state, the adapter while it is loading more.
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
     * Maps the returned application state to a screen: un_commit opens the lead screen, reject
     * opens the result screen with type 2, and commit or pass opens the info screen. Any other
     * value, and any failure, leaves the user where they are.
     */
    public void yellowResult() {
        getPresenter().yellowResult(  new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                switch (data) {
                    case "un_commit":
                        startActivity(new Intent(getContext(), YellowVLeadActivity.class));
                        break;
                    case "reject":
                        Intent intent = new Intent(getContext(), YellowResultActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case "commit":
                    case "pass":
                        startActivity(new Intent(getContext(),YellowVInfoActivity.class));
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void failed(String errCode, String errDes) { }
        });
    }

    @Override
    public void onDestroy() {
        // The adapter is unregistered before the base fragment is destroyed.
        adapter.unRegister();
        super.onDestroy();
    }
}
