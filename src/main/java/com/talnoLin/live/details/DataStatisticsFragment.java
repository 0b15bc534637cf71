/*
 * Shows a live session's statistics as a three-column grid of label/value items and, for finished
 * sessions, lets the user email the vote, sign-in and quiz data. setParameter must supply the live
 * info before initView runs, because initView reads it without a null check. initView builds the
 * grid adapter over dataList, registers for live-data events and prepares the email prompt dialog;
 * initListener then wires clicks and depends on both. Each time the fragment becomes visible,
 * refreshData rebuilds dataList from the current live info, and an update event swaps in a newer
 * live info object for the same session.
 */
package com.talnoLin.live.details;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.live.databinding.LdFragmentDataInfoBinding;
import com.talnoLin.live.details.adpter.ItemDataAdapter;
import com.talnoLin.live.presenter.DetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class DataStatisticsFragment extends BasePersenterFragment<DetailsPresenter> {
    private ItemDataAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same list reference, and grid click positions index directly into it.
     */
    private List<ItemData> dataList = new ArrayList<>();
    private PublicHintDialog emailEditDialog;
    private ILiveInfoProxy liveInfo;
    private LdFragmentDataInfoBinding viewBinding;

    /**
     * Returns this for chaining.
     */
    public DataStatisticsFragment setParameter(ILiveInfoProxy liveInfo) {
        this.liveInfo = liveInfo;
        return this;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LdFragmentDataInfoBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // Subscribes to the event_live_data channel; the matching unregister is in onDestroyView,
        // so each view creation pairs with one teardown.
        EventPool.getDefault().register(subscriber, "event_live_data");
        adapter = new ItemDataAdapter(dataList);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // RecyclerView only allows stable ids to be switched before the adapter has observers, so
        // this call must stay before setAdapter.
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adapter);

        // The interaction block appears only for a finished session with at least one of quiz,
        // vote or sign-in. Each row is hidden first and then shown per flag, so a finished
        // vote-only session shows just the vote row.
        if (StringUtils.equals(liveInfo.getStatus(), "Finish")) {
            if (liveInfo.isQuiz() || liveInfo.isVote() || liveInfo.isSignIn()) {
                viewBinding.llytLiveInteractData.setVisibility(View.VISIBLE);
                viewBinding.llytSignToEmail.setVisibility(View.GONE);
                viewBinding.llytQuizToEmail.setVisibility(View.GONE);
                viewBinding.llytVoteToEmail.setVisibility(View.GONE);

                if (liveInfo.isSignIn()) {
                    viewBinding.llytSignToEmail.setVisibility(View.VISIBLE);
                }
                if (liveInfo.isVote()) {
                    viewBinding.llytVoteToEmail.setVisibility(View.VISIBLE);
                }
                if (liveInfo.isQuiz()) {
                    viewBinding.llytQuizToEmail.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.llytLiveInteractData.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llytLiveInteractData.setVisibility(View.GONE);
        }


        // The dialog is built here but its callback is attached in initListener, so initView has
        // to run first.
        emailEditDialog = new PublicHintDialog(PublicHintDialog.STYLE);
        emailEditDialog.setDescribeText("请先完善邮箱信息");
        emailEditDialog.setAgreeText("确定");
        emailEditDialog.setAgreeColor(Color.parseColor("#FFFFFF"));
        emailEditDialog.setAgreeShow(true);

    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // position comes from the grid and maps straight into dataList, whose order is
                // fixed by init.
                ItemData itemData = dataList.get(position);
                if (itemData != null) {
                    // Only the three items that init adds for the EMPLOYEE role carry these data
                    // types; clicks on any other item do nothing.
                    if (StringUtils.equals("Scan", itemData.getDataType()) ||
                            StringUtils.equals("Reserve", itemData.getDataType()) ||
                            StringUtils.equals("NewRegister", itemData.getDataType())) {
                        Intent intent = new Intent(getActivity(), DetailsSelectActivity.class);
                        // DetailsSelectActivity reads both extras back under the same keys, and
                        // the data type also picks its title and query source.
                        intent.putExtra("key_live_info_proxy", liveInfo);
                        intent.putExtra("key_user_source", itemData.getDataType());
                        getActivity().startActivity(intent);
                    }
                }
            }
        });


        emailEditDialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {

            @Override
            public void onCancel() {
                super.onCancel();
                emailEditDialog.dismiss();
            }

            @Override
            public void onAgree() {
                // The editor is launched by action from the application context rather than the
                // activity, and Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity
                // from a non-activity context.
                Intent i = new Intent();
                i.setAction("android.intent.action.EmailEditActivity");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
                emailEditDialog.dismiss();
            }
        });

        viewBinding.tvVoteToEmail.setOnClickListener(sendToEmailClickListener);
        viewBinding.tvSignToEmail.setOnClickListener(sendToEmailClickListener);
        viewBinding.tvQuizToEmail.setOnClickListener(sendToEmailClickListener);

        viewBinding.btnInvitationRank.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                InvitaionRankActivity.start(getActivity(), liveInfo.getId(), liveInfo.getContentType());
            }
        });
    }

    /**
     * One listener serves all three send buttons. With no email on the user profile it shows the
     * prompt dialog; otherwise it compares the clicked view by identity to pick which data set to
     * send.
     */
    private OnViewSafeClickListener sendToEmailClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (EmptyUtils.isEmpty(UserInfoHelper.getInstance().getEmail())) {
                emailEditDialog.show(getActivity());
            } else {
                if (v == viewBinding.tvVoteToEmail) {
                    sendMailForVoteData();
                }
                if (v == viewBinding.tvSignToEmail) {
                    sendMailForSignInData();
                }
                if (v == viewBinding.tvQuizToEmail) {
                    sendMailForQuizData();
                }
            }
        }
    };

    /**
     * Shows the loading indicator, asks the presenter to mail vote data for this session, and
     * hides the indicator in both callbacks. On success the button text is replaced; on failure
     * the server's error description is toasted. The sign-in and quiz senders below follow the
     * same pattern.
     */
    private void sendMailForVoteData() {
        showLoading();
        getPresenter().sendMailForVoteData(liveInfo, new BridgeCallBack() {
            @Override
            public void success(Object obj) {
                hideLoading();
                ToastUtils.showToast("已发送至您的邮箱");
                viewBinding.tvVoteToEmail.setText("重新发送");
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }

    private void sendMailForSignInData() {
        showLoading();
        getPresenter().sendMailForSignInData(liveInfo, new BridgeCallBack() {
            @Override
            public void success(Object obj) {
                hideLoading();
                ToastUtils.showToast("已发送至您的邮箱");
                viewBinding.tvSignToEmail.setText("重新发送");
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }

    private void sendMailForQuizData() {
        showLoading();
        getPresenter().sendMailForQuizData(liveInfo, new BridgeCallBack() {
            @Override
            public void success(Object obj) {
                hideLoading();
                ToastUtils.showToast("已发送至您的邮箱");
                viewBinding.tvQuizToEmail.setText("重新发送");
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * Appends items in display order but never clears dataList, so callers must clear it first, as
     * refreshData does. The total view count always comes first, the three clickable counts only
     * for the EMPLOYEE role, and the remaining seven only once the status is Finish.
     */
    private void init() {
        dataList.add(new ItemData("累计观看人次", liveInfo.getTotalSize() + ""));
        if (StringUtils.equals(liveInfo.getRoleType(), "EMPLOYEE")) {
            dataList.add(new ItemData("扫码人数", liveInfo.getScanPers() + "", null, "Scan"));
            dataList.add(new ItemData("预约人数", liveInfo.getReservePers() + "", null, "Reserve"));
            dataList.add(new ItemData("新医生注册人数", liveInfo.getNewRegisterPers() + "", null, "NewRegister"));
        }
        if (StringUtils.equals(liveInfo.getStatus(), "Finish")) {
            dataList.add(new ItemData("点赞数", "" + liveInfo.getLikeNumbers()));
            // The 1000L literal makes the multiplication long, so a large total cannot overflow
            // int before it reaches the formatter.
            dataList.add(new ItemData("直播总时长", DateUtils.lengthToEnglish2(liveInfo.getTotalTimes() * 1000L)));
            dataList.add(new ItemData("直播观看人数", "" + liveInfo.getTotalPers()));
            dataList.add(new ItemData("在线人数峰值", "" + liveInfo.getMaxOnlinePers()));
            // seconds to minutes, rounded half up
            int avgMin = (int) Math.floor((liveInfo.getAvgTimes() / 60f)) + (liveInfo.getAvgTimes() % 60 >= 30 ? 1 : 0);
            dataList.add(new ItemData("观众平均观看时长", avgMin + "", "min"));
            dataList.add(new ItemData("回放观看人数", liveInfo.getRecordPers() + ""));
            // Uses the same rounding as the live average. 149 seconds gives floor(2.48)=2 plus 0,
            // since 29 is below 30, so 2 min; 150 seconds gives 2 plus 1, so 3 min.
            int recordAvgTimes = (int) Math.floor((liveInfo.getRecordAvgTimes() / 60f)) + (liveInfo.getRecordAvgTimes() % 60 >= 30 ? 1 : 0);
            dataList.add(new ItemData("回放平均观看时长", recordAvgTimes + "", "min"));
        }
    }

    /**
     * Rebuilds the grid from whatever liveInfo currently holds, so an update received through the
     * subscriber shows up the next time this runs.
     */
    public void refreshData() {
        dataList.clear();
        init();
        adapter.notifyData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Because refreshing happens only when the fragment becomes visible, a hidden tab keeps
        // its old values until it is shown again.
        if (isVisible) {
            refreshData();
        }
    }

    /**
     * Holds the fragment through SubscriberImp. Only the key_live_data_update tag is handled;
     * other tags fall through the switch untouched.
     */
    private Subscriber subscriber = new SubscriberImp<DataStatisticsFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_data_update":
                    ILiveInfoProxy liveInfo = (ILiveInfoProxy) message.getObj();
                    // The local liveInfo shadows the field, hence the qualified this. An update is
                    // taken only when both content type and id match the current session, so
                    // events for other sessions are dropped. The grid is not refreshed here.
                    if (StringUtils.equals(DataStatisticsFragment.this.liveInfo.getContentType(), liveInfo.getContentType()) &&
                            StringUtils.equals(DataStatisticsFragment.this.liveInfo.getId(), liveInfo.getId())) {
                        DataStatisticsFragment.this.liveInfo = liveInfo;
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering at view teardown stops events from arriving after this fragment's view is
        // gone.
        EventPool.getDefault().unregister(subscriber);
    }
}
