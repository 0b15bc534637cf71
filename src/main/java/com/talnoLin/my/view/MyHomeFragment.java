/*
 * Drives the profile tab: it shows the user's counters and details, switches menu entries between
 * a doctor layout and a non-doctor layout, and opens the feature screens when they are tapped.
 * initView zeroes the counters and calls isLogin, which applies visibility and asks
 * MyHomePresenter for the person info. The reply lands in getPresonInfoSucceed, which fills the
 * text fields. Tags from EventPool and any String posted on EventBus re-run isLogin or refetch.
 * One tag also sets isSetUserInfo, so that the next reply pushes avatar and identity to the
 * Hyphenate user profile. Both subscriptions are dropped in onDestroy.
 */
package com.talnoLin.my.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.talnoLin.lib_corn.entity.chat.UserInfoBean;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.my.R;
import com.talnoLin.my.contract.MyHomeContract;
import com.talnoLin.my.databinding.FragmentMyHomeBinding;
import com.talnoLin.my.presenter.MyHomePresenter;
import com.talnoLin.my.view.function.AttentionActivity;
import com.talnoLin.my.view.function.ContactStaffActivity;
import com.talnoLin.my.view.function.FansActivity;
import com.talnoLin.my.view.function.data.DataCentreActivity;
import com.talnoLin.my.view.function.invited.InvitedActivity;
import com.talnoLin.my.view.function.like.LikeActivity;
import com.talnoLin.my.view.function.order.OrderLiveActivity;
import com.talnoLin.my.view.function.publish.MyPublishActivity;
import com.talnoLin.my.view.my_tool.InvitationCodeActivity;
import com.talnoLin.my.view.my_tool.InvitationPlanActivity;
import com.talnoLin.my.view.my_tool.SignInSheetActivity;
import com.talnoLin.my.view.my_tool.drafts.DraftsActivity;
import com.talnoLin.my.view.my_tool.history.BrowseHistoryActivity;
import com.talnoLin.my.view.personal_page.PersonalPageActivity;
import com.talnoLin.my.view.yellow_v.YellowVLeadActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeFragment extends BasePersenterFragment<MyHomePresenter> implements MyHomeContract.View, View.OnClickListener {

    /**
     * Created in bindLayoutView; every view access below depends on it.
     */
    private FragmentMyHomeBinding viewBind;
    /**
     * Last PersonInfo received, passed to SettingHomeActivity as the "info" extra; it stays null
     * until a fetch succeeds.
     */
    private PersonInfo info;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        isCreated = true;
        // EventBus rejects a second registration of the same subscriber, so this check lets the
        // method run again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        viewBind = FragmentMyHomeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }


    @Override
    public void initView() {

        // All four tags are dispatched by onEventNext in the subscriber field below.
        EventPool.getDefault().register(subscriber, "event_all","is_update_data","event_identity_swith","event_radio");
        // Counters start at "0" so nothing stale shows before the first reply.
        viewBind.fansNum.setText("0");
        viewBind.sentNum.setText("0");
        viewBind.likeNum.setText("0");
        viewBind.myPublishNum.setText("0");
        viewBind.orderLiveNum.setText("0");
        viewBind.invitedMeetNum.setText("0");
        // Must run after viewBind exists, because it sets visibility and may start a fetch.
        isLogin();
        viewBind.settingBtn.setOnClickListener(this);
        viewBind.roleTrigger.setOnClickListener(this);
        viewBind.userHeadImg.setOnClickListener(this);
        viewBind.fans.setOnClickListener(this);
        viewBind.sent.setOnClickListener(this);
        viewBind.like.setOnClickListener(this);
        viewBind.orderLive.setOnClickListener(this);
        viewBind.drafts.setOnClickListener(this);
        viewBind.drafts2.setOnClickListener(this);
        viewBind.browseHistory.setOnClickListener(this);
        viewBind.myPublish.setOnClickListener(this);
        viewBind.information.setOnClickListener(this);
        viewBind.callMedicalRepresentative.setOnClickListener(this);
        viewBind.dataCentre.setOnClickListener(this);
        viewBind.createCentre.setOnClickListener(this);
        viewBind.tologin.setOnClickListener(this);
        viewBind.attestation.setOnClickListener(this);
        viewBind.invitedMeet.setOnClickListener(this);
        viewBind.invitationCode.setOnClickListener(this);
        viewBind.signInSheet.setOnClickListener(this);
        viewBind.service.setOnClickListener(this);
        viewBind.img.setOnClickListener(this);

        // The trigger is hidden, so the role-toggle branch of onClick only runs if something makes
        // this view visible again.
        viewBind.roleTrigger.setVisibility(View.GONE);
    }

    protected boolean isCreated = false;
    /**
     * One-shot flag: "is_update_data" sets it, and setIMUserInfo clears it, so the IM profile is
     * synced only after the refetch that this tag causes.
     */
    private boolean isSetUserInfo=false;
    private Subscriber subscriber=new SubscriberImp<MyHomeFragment>(this){
        @Override
        public void onEventNext(Message message) {
            // Dispatch uses getWhat; only "event_all" also inspects getTag, and only for
            // "all_login_out".
            String tag = message.getWhat();
            switch (tag) {
                case "event_all":
                    String event = message.getTag();
                    switch (event) {
                        case "all_login_out":
                            //退出登录要刷新界面
                            MyHomeFragment.this.isLogin();
                            break;
                    }
                    break;
                case "event_identity_swith":
                    MyHomeFragment.this.isLogin();
                    break;
                case "is_update_data":
                    // The flag is set after the call, and getPresonInfoSucceed reads it when the
                    // reply arrives.
                    getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId());
                    isSetUserInfo=true;
                    break;
                    // Refetches the same data but leaves isSetUserInfo alone, so no IM sync
                    // follows.
                    case "event_radio":
                        getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId());
                        break;
                default:

                    break;
            }
        }
    };

    /**
     * Clears the flag first, then sends two separate attribute updates: the avatar URL, and the
     * EXT attribute holding a JSON UserInfoBean. Both callbacks are empty, so neither result is
     * observed.
     */
    public void setIMUserInfo(){
        isSetUserInfo=false;
        //更新头像
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, UserInfoHelper.getInstance().getHeadImg(), new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {

            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });

        //更新身份

        UserInfoBean info=new UserInfoBean();
        // The boolean is stored as the string "true" or "false".
        info.setIsDoctor(UserInfoHelper.getInstance().isDoctor()+"");
        // Doctors carry department and title, with a fixed default title when none is stored, and
        // a null position. Others carry only a position, with its own default. The fields that
        // don't apply are nulled.
        if(UserInfoHelper.getInstance().isDoctor()){
            info.setDepartment(UserInfoHelper.getInstance().getDepartment());
            info.setTitle(UserInfoHelper.getInstance().getTitle()!=null?UserInfoHelper.getInstance().getTitle():"医生");
            info.setPosition(null);
        }else{
            info.setDepartment(null);
            info.setTitle(null);
            info.setPosition(UserInfoHelper.getInstance().getPosition()!=null?UserInfoHelper.getInstance().getPosition():"医药代表");
        }
        // fastjson leaves null fields out by default, so each role's JSON lacks the other role's
        // keys.
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.EXT, JSONObject.toJSONString(info), new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {

            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });

    }

    @Override
    public void initData() {
        //身份

        extracted();

        // Fetches only when logged in and the token is non-empty.
        if (UserInfoHelper.getInstance().isLogin() && EmptyUtils.isNotEmpty(UserInfoHelper.getInstance().getToken())) {
            getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId());
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    /**
     * Logged out, it zeroes the counters, shows the nullLogin panel, loads an empty avatar source
     * and uses the doctor-style menu set. Logged in, it applies extracted, shows information and
     * fetches. Either way it then decides goYellow.
     */
    private void isLogin() {
        if (!UserInfoHelper.getInstance().isLogin()) {
            viewBind.fansNum.setText("0");
            viewBind.sentNum.setText("0");
            viewBind.likeNum.setText("0");
            viewBind.myPublishNum.setText("0");
            viewBind.orderLiveNum.setText("0");
            viewBind.invitedMeetNum.setText("0");
            viewBind.yellow.setVisibility(View.GONE);
            viewBind.information.setVisibility(View.GONE);
            viewBind.nullLogin.setVisibility(View.VISIBLE);
            ImageLoadHelper.loadAvatarWithCircle(viewBind.userHeadImg,"");
            viewBind.goYellow.setVisibility(View.GONE);
            viewBind.dataCentre.setVisibility(View.GONE);
            viewBind.callMedicalRepresentative.setVisibility(View.VISIBLE);
            viewBind.signInSheet.setVisibility(View.GONE);
            viewBind.invitationCode.setVisibility(View.GONE);
            viewBind.service.setVisibility(View.GONE);
            viewBind.drafts.setVisibility(View.GONE);
            viewBind.drafts2.setVisibility(View.VISIBLE);
            viewBind.img.setVisibility(View.GONE);
        } else {
            extracted();
            viewBind.yellow.setVisibility(View.GONE);
            viewBind.information.setVisibility(View.VISIBLE);
            viewBind.nullLogin.setVisibility(View.GONE);
            if (UserInfoHelper.getInstance().isLogin()) {
                getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId());
            }
            viewBind.img.setVisibility(View.VISIBLE);
        }

        //判断是否是医生
        if (UserInfoHelper.getInstance().isDoctor()&&!UserInfoHelper.getInstance().isYellow()) {
            if(UserInfoHelper.getInstance().isLogin()){
                yellowResult();
            }
        } else {
            viewBind.goYellow.setVisibility(View.GONE);
        }
    }

    private void extracted() {
        // The non-doctor layout needs both sources to say "not doctor". For example,
        // UserInfoHelper false and ConfigHelper true selects the doctor branch.
        if (!UserInfoHelper.getInstance().isDoctor()&&!ConfigHelper.getInstance().isDoctor()) {
            viewBind.dataCentre.setVisibility(View.VISIBLE);
            viewBind.callMedicalRepresentative.setVisibility(View.GONE);
            viewBind.signInSheet.setVisibility(View.VISIBLE);
            viewBind.invitationCode.setVisibility(View.VISIBLE);
            viewBind.service.setVisibility(View.VISIBLE);
            viewBind.drafts.setVisibility(View.VISIBLE);
            viewBind.drafts2.setVisibility(View.GONE);
            // userPost and administrativeOffice are shown only in the doctor layout, where
            // getPresonInfoSucceed fills them.
            viewBind.userPost.setVisibility(View.GONE);

            viewBind.administrativeOffice.setVisibility(View.GONE);
        } else {
            viewBind.dataCentre.setVisibility(View.GONE);
            viewBind.callMedicalRepresentative.setVisibility(View.VISIBLE);
            viewBind.signInSheet.setVisibility(View.GONE);
            viewBind.invitationCode.setVisibility(View.GONE);
            viewBind.service.setVisibility(View.GONE);
            viewBind.drafts.setVisibility(View.GONE);
            viewBind.drafts2.setVisibility(View.VISIBLE);
            viewBind.userPost.setVisibility(View.VISIBLE);

            viewBind.administrativeOffice.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String event) {
        isLogin();

    }


    @Override
    public void getPresonInfoSucceed(PersonInfo personInfo) {
        info = personInfo;
        // Uses the same either-source rule as extracted, so the texts match the visible layout.
        if (UserInfoHelper.getInstance().isDoctor()||ConfigHelper.getInstance().isDoctor()) {
            viewBind.userName.setText(personInfo.getName());
            viewBind.userPost.setText(personInfo.getPosition());
            viewBind.hospitalName.setText(personInfo.getHospital());
            viewBind.administrativeOffice.setText(personInfo.getDepartment());
            // Overwrites the position set two lines up, so a doctor's userPost ends up showing the
            // title.
            viewBind.userPost.setText(personInfo.getTitle());

        } else {
            viewBind.userName.setText(personInfo.getName());
            // For non-doctors, the hospitalName view holds the position.
            viewBind.hospitalName.setText(personInfo.getPosition());
        }

        viewBind.description.setText(personInfo.getPersonalSignature());
        viewBind.fansNum.setText(personInfo.getNumberOfFans()+"");
        viewBind.sentNum.setText(personInfo.getNumberOfFollowed()+"");
        // Collections and likes are summed before conversion: 3 collections and 5 likes show "8".
        viewBind.likeNum.setText((personInfo.getNumberOfCollection()+personInfo.getNumberOfLikes())+"");
        viewBind.myPublishNum.setText(personInfo.getNumberOfRelease()+"");
        viewBind.orderLiveNum.setText(personInfo.getNumberOfBookingLiveBroadcast()+"");
        viewBind.invitedMeetNum.setText(personInfo.getNumberOfWasInvited()+"");
        ImageLoadHelper.loadAvatarWithCircle(viewBind.userHeadImg, personInfo.getHeadPortrait());
        //（0：否；1：是）
        switch (personInfo.getIsYellowV()) {
            case 0:
                viewBind.yellow.setVisibility(View.GONE);
                break;
            case 1:
                viewBind.yellow.setVisibility(View.VISIBLE);
                break;
        }
        // True only after an "is_update_data" event, so an ordinary refetch does not touch the IM
        // profile.
        if(isSetUserInfo){
            setIMUserInfo();
        }
    }

    /**
     * The fans, follow and failure callbacks of the contract are empty, so this screen reacts only
     * to getPresonInfoSucceed.
     */
    @Override
    public void myFansSucceed(FansOrFollowDTO recordsDTO) {

    }

    @Override
    public void myFollowSucceed(FansOrFollowDTO recordsDTO) {

    }

    @Override
    public void cancalFollow() {

    }

    @Override
    public void follow() {

    }

    @Override
    public void faild(String msg) {

    }


    @Override
    public void onClick(View v) {
        // Earlier branches match by id and later ones by view reference; both identify the same
        // bound views.
        int id = v.getId();
        if (id == R.id.setting_btn) {
            Intent intent = new Intent(getContext(), SettingHomeActivity.class);
            // info may still be null here if no fetch has succeeded yet.
            intent.putExtra("info", info);
            startActivity(intent);
        }else if(id==R.id.role_trigger){
            // Flips the stored role and pushes "event_identity_swith", which this fragment's own
            // subscriber turns into an isLogin call. extracted then updates the menu at once.
            boolean isDoctor = ConfigHelper.getInstance().isDoctor();
            ConfigHelper.getInstance().setDoctor(isDoctor ? false : true);
            EventPool.getDefault().push(new Message().setWhat("event_identity_swith").setMainThread(true));
            extracted();

        } else if (id==R.id.user_head_img||id==R.id.information||id==R.id.img) {
            startActivity(new Intent(getContext(), PersonalPageActivity.class));
        } else if (id==R.id.fans) {
            startActivity(new Intent(getContext(), FansActivity.class));
        }  else if (id==R.id.like) {
            startActivity(new Intent(getContext(), LikeActivity.class));
        }  else if (id==R.id.order_live) {
            startActivity(new Intent(getContext(), OrderLiveActivity.class));
        } else if (id==R.id.drafts||id==R.id.drafts2) {
            startActivity(new Intent(getContext(), DraftsActivity.class));
        }else if (id==R.id.sent) {
            startActivity(new Intent(getContext(), AttentionActivity.class));
        } else if (id==R.id.browse_history) {
            startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
        } else if (id==R.id.my_publish) {
            Intent intent = new Intent(getContext(), MyPublishActivity.class);
            startActivity(intent);
        } else if (id==R.id.call_medical_representative) {
            //联系医药代表
            startActivity(new Intent(getContext(), ContactStaffActivity.class));
        } else if (id==R.id.create_centre) {
            // Only shows a toast; no screen is opened.
            ToastUtils.showToastL("敬请期待");
        } else if (id==R.id.tologin) {
            // Implicit intent by action string, resolved by whichever activity declares this
            // action with the DEFAULT category; isUserOff is passed as true.
            Intent intent=new Intent();
            intent.setAction("android.intent.action.LoginActivity");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.putExtra("isUserOff",true);
            startActivity(intent);
        } else if (v==viewBind.attestation) {
            //认证
            startActivity(new Intent(getContext(), YellowVLeadActivity.class));
        } else if (v==viewBind.invitedMeet) {
            //被邀请会议
            startActivity(new Intent(getContext(), InvitedActivity.class));
        } else if (v==viewBind.invitationCode) {
            //邀请码
            startActivity(new Intent(getContext(), InvitationCodeActivity.class));
        } else if (v==viewBind.signInSheet) {
            //活动签到
            startActivity(new Intent(getContext(), SignInSheetActivity.class));
        } else if (v==viewBind.service) {
            //服务
            startActivity(new Intent(getContext(), InvitationPlanActivity.class));
        } else if (v==viewBind.dataCentre) {
            //数据中心

            startActivity(new Intent(getContext(), DataCentreActivity.class));
        }


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Status bar flags belong to the host window, so they are applied again on every
        // visibility change, with llBar and a transparent color.
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBind.llBar, getResources().getColor(R.color.transparent));

    }


    @Override
    public void onDestroy() {
        // Releases both event subscriptions taken in bindLayoutView and initView.
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
        EventPool.getDefault().unregister(subscriber);
    }

    //黄v审核
    public void yellowResult() {
        // Only "un_commit" shows the goYellow entry; "pass", "reject" and "commit" hide it. Any
        // other value, or a failure, leaves it unchanged.
        getPresenter().yellowResult(new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                switch (data){
                    case "pass":
                        viewBind.goYellow.setVisibility(View.GONE);
                        break;
                    case "reject":
                        viewBind.goYellow.setVisibility(View.GONE);
                        break;
                    case "commit":
                        viewBind.goYellow.setVisibility(View.GONE);
                        break;
                    case "un_commit":
                        viewBind.goYellow.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
            }
        });
    }


}
