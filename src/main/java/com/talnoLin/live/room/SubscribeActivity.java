/*
 * Shows the detail screen of a scheduled live broadcast and lets the user reserve it, follow its
 * host, collect it, share it or open its special columns. The LiveInfo arrives as an intent extra
 * in initView and is handed to the presenter; every button then calls a presenter method and
 * redraws its own views in the callback. An event subscriber registered on "event_user_info"
 * redraws the host card when this host's follow state changes. Reserve success and finish both
 * push "event_live_data" messages carrying liveInfo. The presenter is put into LiveDataCacheHelper
 * when the share dialog is first built and removed in onDestroy.
 */
package com.talnoLin.live.room;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LsItemGuestBinding;
import com.talnoLin.live.databinding.LsSubscribeLiveBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.column.SpecialColumnDialog;
import com.talnoLin.live.room.dialog.ShareDialog;

import java.util.List;

/**
 * 预约直播页面
 */
public class SubscribeActivity extends BasePersenterAppCompatActivity<LivePresenter> {

    private LsSubscribeLiveBinding viewBinding;
    private LiveInfo liveInfo;
    private ShareDialog shareDialog;
    private SpecialColumnDialog specialColumnDialog;


    /**
     * Handles "event_user_info" messages; only the "key_user_info_follow" tag is acted on, and its
     * object must be a PersonInfo.
     */
    private Subscriber subscriber = new SubscriberImp<SubscribeActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_user_info_follow":
                    PersonInfo followedUser = (PersonInfo) message.getObj();
                    // A follow change for any user other than this broadcast's host is ignored;
                    // for the host, the flag is copied into liveInfo and the whole host card is
                    // redrawn.
                    if (StringUtils.equals(followedUser.getId(), wr.get().liveInfo.getHostId())) {
                        wr.get().liveInfo.setIsFollow(followedUser.isFollowed());
                        wr.get().initAnchorInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public View bindLayoutView() {
        // initView and every listener write through viewBinding, so this inflation must happen
        // before them.
        viewBinding = LsSubscribeLiveBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }


    @Override
    public void initView() {
        // Registration is undone both in finish and in onDestroy.
        EventPool.getDefault().register(subscriber, "event_user_info");
        // The intent must carry a LiveInfo under this key; everything below dereferences it
        // without a null check.
        liveInfo = (LiveInfo) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
        getPresenter().setILiveInfoProxy(liveInfo);
        StatusBarUtils.setImmerseFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, viewBinding.llBar, 0);

        // The button first follows the column id; sysColumn sets this visibility again from the
        // fetched column list.
        if (EmptyUtils.isEmpty(liveInfo.getSpecialColumnId())) {
            viewBinding.btnSpecialColumn.setVisibility(View.GONE);
        } else {
            viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
            specialColumnDialog = new SpecialColumnDialog(getPresenter());
        }

        initAnchorInfo();
        if (liveInfo.isReserve()) {
            viewBinding.tvSubscribeHint.setText("取消预约");
        } else {
            viewBinding.tvSubscribeHint.setText("立即预约");
        }
        // Shows the reserve count as "N人预约"; after a reserve succeeds, the count from the server
        // replaces it with the "人已预约" wording.
        viewBinding.tvSubscribeNumber.setText(UnitUtils.getFormatCount(liveInfo.getReservePers()) + "人预约");

        ImageLoadHelper.loadLiveCover(viewBinding.btnBg, liveInfo.getCoverUrl(), new ImageLoad().setPlaceholderResScaleRatio(0.4f));
        if (EmptyUtils.isNotEmpty(liveInfo.getIntroduce())) {
            viewBinding.tvDes.setText(liveInfo.getIntroduce());
        } else {
            viewBinding.tvDes.setVisibility(View.GONE);
        }
        if (liveInfo.isCollect()) {
            Drawable collectIcon = getDrawable(R.mipmap.ls_icon_conllection);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its intrinsic minimum size first. Only the collected state is drawn here;
            // otherwise the layout's default icon and text stay.
            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight());
            viewBinding.btCollection.setCompoundDrawables(null, collectIcon, null, null);
            viewBinding.btCollection.setText("已收藏");
        }
        viewBinding.btnOnlinUser.setText("观看人次" + UnitUtils.getFormatCount(liveInfo.getTotalSize()));
        viewBinding.tvLiveTitie.setText(StringUtils.formatNull(liveInfo.getReportName()));
        // Reformats the planned start time from second to minute precision, dropping the ":ss"
        // part.
        viewBinding.tvLiveDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfo.getReportPlanStartTime()));
        // With no guests the whole section is hidden; otherwise the title shows the count and a
        // 3-column grid lists them, so 5 guests fill one row of 3 and one of 2.
        if (ListUtils.isEmpty(liveInfo.getGuestList())) {
            viewBinding.llytGuest.setVisibility(View.GONE);
        } else {
            viewBinding.tvGuestNumber.setText("嘉宾（" + ListUtils.size(liveInfo.getGuestList()) + "）");
            Adapter adapter = new Adapter(liveInfo.getGuestList());
            viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            adapter.setHasStableIds(true);
            viewBinding.recyclerview.setAdapter(adapter);
            viewBinding.recyclerview.scrollToPosition(0);
        }

    }

    /**
     * Redraws the host card from liveInfo; called from initView and again by the subscriber after
     * a follow change. Doctor hosts show title, hospital and department, other hosts only the
     * title.
     */
    public void initAnchorInfo(){
        ImageLoadHelper.loadAvatarWithCircle(viewBinding.imgHead, liveInfo.getHostHeadPortrait());
        viewBinding.tvName.setText(StringUtils.formatNull(liveInfo.getHostName()));
        if (liveInfo.isHostDoctor()) {
            viewBinding.tvHospital.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvDepartment.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText(StringUtils.formatNull(liveInfo.getHostPosition()));
            viewBinding.tvHospital.setText(StringUtils.formatNull(liveInfo.getHostCompanyName()));
            viewBinding.tvDepartment.setText(StringUtils.formatNull(liveInfo.getHostDeptName()));
        } else {
            viewBinding.tvHospital.setVisibility(View.GONE);
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvDepartment.setVisibility(View.GONE);
            viewBinding.tvTitle.setText(StringUtils.formatNull(liveInfo.getHostPosition()));
        }
        // The follow button is hidden when the host is the logged-in user, so nobody can follow
        // themselves.
        if (StringUtils.equals(liveInfo.getHostId(), UserInfoHelper.getInstance().getUserId())) {
            viewBinding.btnFollow.setVisibility(View.GONE);
        } else {
            viewBinding.btnFollow.setVisibility(View.VISIBLE);
            // Style and text reflect isFollow: the flat background with "已关注" when followed, the
            // gradient with "关注" otherwise.
            if (liveInfo.isFollow()) {
                viewBinding.btnFollow.setBackgroundResource(R.drawable.public_d89fa6b0_round_90dp_bg);
                viewBinding.btnFollow.setText("已关注");
            } else {
                viewBinding.btnFollow.setBackgroundResource(R.drawable.public_d8ee0836_to_d8ff4d94_gradient_round_90_bg);
                viewBinding.btnFollow.setText("关注");
            }
        }
    }

    @Override
    public void initData() {
        sysColumn();
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.btnFollow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // No callback is passed; the button is redrawn only when a "key_user_info_follow"
                // event for this host comes back through the subscriber.
                if (liveInfo.isFollow()) {
                    getPresenter().cancalFollow(liveInfo.getHostId());
                } else {
                    getPresenter().follow(liveInfo.getHostId());
                }
            }
        });
        viewBinding.btnSpecialColumn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A new dialog is built on every click.
                specialColumnDialog = new SpecialColumnDialog(getPresenter());
                specialColumnDialog.show(getActivity());
            }
        });

        viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        viewBinding.btnSubscribe.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                showLoading();
                // Sends 0 to cancel an existing reservation and 1 to make one. For example,
                // isReserve true sends 0; on success the flag turns false and the hint reads
                // "立即预约". The Integer returned is shown as the new reserve count.
                getPresenter().reserve(liveInfo.isReserve() ? 0 : 1, liveInfo.getId(), new BridgeCallBackImpl<Integer>() {
                    @Override
                    public void success(Integer data) {
                        hideLoading();
                        // The local flag flips only after success, so a failed request leaves the
                        // screen's state unchanged.
                        liveInfo.setReserve(liveInfo.isReserve() ? false : true);
                        viewBinding.tvSubscribeHint.setText(liveInfo.isReserve() ? "取消预约" : "立即预约");
                        viewBinding.tvSubscribeNumber.setText(UnitUtils.getFormatCount(data) + "人已预约");
                        // Publishes the updated liveInfo on the main thread so other subscribers
                        // of "event_live_data" can refresh their copy of this broadcast.
                        EventPool.getDefault().push(new Message().setWhat("event_live_data")
                                .setTag("KEY_live_data_IsReserve").setObj(liveInfo).setMainThread(true));
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        // Loading is hidden on failure too, and the server's error text is shown
                        // as a long toast.
                        hideLoading();
                        ToastUtils.showToastL(errDes);
                    }
                });
            }
        });
        viewBinding.btCollection.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().collect(new BridgeCallBackImpl() {
                    @Override
                    public void success(Object data) {
                        super.success(data);
                        // The icon follows liveInfo.isCollect() as it stands when success runs;
                        // nothing in this listener changes that flag itself.
                        if (liveInfo.isCollect()) {
                            Drawable collectIcon = getDrawable(R.mipmap.ls_icon_conllection);
                            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight());
                            viewBinding.btCollection.setCompoundDrawables(null, collectIcon, null, null);
                            viewBinding.btCollection.setText("已收藏");
                        } else {
                            Drawable collectIcon = getDrawable(R.mipmap.ls_icon_un_conllection);
                            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight());
                            viewBinding.btCollection.setCompoundDrawables(null, collectIcon, null, null);
                            viewBinding.btCollection.setText("收藏");
                        }
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        ToastUtils.showToastL(errDes);
                    }
                });

            }
        });

        viewBinding.btShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog is built once and reused, and the presenter is cached in
                // LiveDataCacheHelper at that moment; onDestroy removes it again.
                if (shareDialog == null) {
                    LiveDataCacheHelper.getInstance().put((BaseLivePresenterImpl) getPresenter());
                    shareDialog = new ShareDialog(getPresenter());
                }
                shareDialog.show(getActivity());
            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        // Requires a logged-in user for this screen, which the follow check against
        // UserInfoHelper's user id also relies on.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The cast assumes the presenter is a BaseLivePresenterImpl, the same type that was cached
        // when the share dialog was built.
        LiveDataCacheHelper.getInstance().remove((BaseLivePresenterImpl) getPresenter());
        EventPool.getDefault().unregister(subscriber);
        super.onDestroy();
    }

    /**
     * Fetches special columns only when the presenter's cached list is empty; success appends to
     * that list and shows the button only if it then has entries, and failure hides it. A list
     * that is already filled just shows the button.
     */
    private void sysColumn() {
        if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())) {
            getPresenter().getSpecialColumn(liveInfo.getId(), new BridgeCallBack<List<LiveItemInfo>>() {
                @Override
                public void success(List<LiveItemInfo> data) {
                    // The presenter's column list must already exist, since results are added into
                    // it rather than replacing it.
                    getPresenter().getLiveBody().getLiveColumns().addAll(data);
                    if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())) {
                        viewBinding.btnSpecialColumn.setVisibility(View.GONE);
                    } else {
                        viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void failed(String errCode, String errDes) {
                    viewBinding.btnSpecialColumn.setVisibility(View.GONE);
                }
            });
        } else {
            viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // Before closing, pushes liveInfo with the "key_live_data_update" tag so listeners see the
        // reserve and follow state changed here.
        EventPool.getDefault().push(new Message().setWhat("event_live_data")
                .setTag("key_live_data_update").setObj(liveInfo).setMainThread(true));
        EventPool.getDefault().unregister(subscriber);
        super.finish();
    }

    /**
     * Binds the guest list into the grid; each cell shows name, a subtitle, an optional badge and
     * a round avatar.
     */
    class Adapter extends BaseAdapter<List<PersonInfo>> {

        public Adapter(List<PersonInfo> mdata) {
            super(mdata);
        }

        @Override
        public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
            // Inflates with the parent for layout params but does not attach, since RecyclerView
            // adds the item view itself.
            return new ContentViewHolder(LsItemGuestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public class ContentViewHolder extends ViewHolder<LsItemGuestBinding> {


            public ContentViewHolder(LsItemGuestBinding viewBinding) {
                super(viewBinding);
            }
        }

        @Override
        public void onBindContenViewHolder(ViewHolder holder, int position) {
            // Only ContentViewHolder instances are filled; any other holder type BaseAdapter
            // produces is left untouched.
            if (holder instanceof ContentViewHolder) {
                ContentViewHolder view = (ContentViewHolder) holder;
                PersonInfo personInfo = getData().get(position);
                view.viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));
                // Doctors get their hospital as subtitle, everyone else their position; formatNull
                // guards both against null values.
                if (personInfo.isDoctor()) {
                    view.viewBinding.tvtitle.setText(StringUtils.formatNull(personInfo.getHospital()));
                } else {
                    view.viewBinding.tvtitle.setText(StringUtils.formatNull(personInfo.getPosition()));
                }
                // The badge image is shown only for guests flagged isYellowV and is otherwise
                // removed from layout.
                view.viewBinding.imageYv.setVisibility(personInfo.isYellowV() ? View.VISIBLE : View.GONE);
                ImageLoadHelper.loadAvatarWithCircle(view.viewBinding.imageHead, personInfo.getHeadPortrait());
            }
        }

        @Override
        public int getContenItemCount() {
            // The count is the guest list size, so getData() must never return null.
            return getData().size();
        }
    }
}
