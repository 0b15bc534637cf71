/*
 * Hosts the meeting screen. It gets a MeetPresenter in one of two ways: on a fresh start it builds
 * one from the MeetInfo in the launch intent, and after recreation it looks one up in
 * LiveDataCacheHelper by the UUID kept in the saved state. It then attaches itself to the
 * presenter and puts a MeetMainFragment into R.id.container. Leaving goes through
 * presenter.leaveLive(), either directly or after one of two exit dialogs. finish() sends an
 * event, leaves the live body and unbinds the presenter. A subscriber on "event_meet" finishes
 * this screen when a finish message names the same meeting id.
 */
package com.talnoLin.live.meet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmActivityLiveBinding;
import com.talnoLin.live.logic.container.MediaContainer;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.SelectExitTypeDialog;

/**
 * 会议界面
 */
public class MeetActivity extends BaseAppCompatActivity implements LiveContract.ILiveView {

    private LmActivityLiveBinding viewBinding;
    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public View bindLayoutView() {
        viewBinding=LmActivityLiveBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Subscribes to "event_meet" before anything below can finish early; onDestroy removes the
        // subscription.
        EventPool.getDefault().register(subscriber, "event_meet");
        // A null bundle means a fresh start, which is also what the rebuild from onResume passes.
        // In that case the presenter is built from the intent and cached. Otherwise the activity
        // was recreated and the cached presenter is found by the saved UUID.
        if (savedInstanceState == null) {
            //从启动参数中取出会议直播信息对象代理
            meetInfo = (MeetInfo) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
            presenter = new MeetPresenter(meetInfo, true);
            //创建管理者容器
            presenter.getLiveBody().setMediaContainer(MediaContainer.create(this, null));
            //第一次才需要缓存presenter对象
            cacheUUID = LiveDataCacheHelper.getInstance().put(presenter);
            // The UUID is kept in the field, and onSaveInstanceState writes it to the bundle that
            // the else branch reads back.
            getIntent().putExtra("cacheUUID", cacheUUID);
        } else {
            cacheUUID = savedInstanceState.getString("cacheUUID");
            // The cast result may be null. The check below then logs, toasts and finishes.
            presenter = (MeetPresenter) LiveDataCacheHelper.getInstance().get(cacheUUID);
        }
        if (presenter == null) {
            Logger.e(this,"会议信息错误");
            ToastUtils.showToast("会议信息错误");
            finish();
            return;
        }
        presenter.attachView(this);
        // Re-reads meetInfo from the live body so both branches hold the object the presenter
        // uses, including the restore branch that never read the intent.
        meetInfo = presenter.getLiveBody().getProxyObject(MeetInfo.class);
        // A live body that is not a meeting, or one with no MeetInfo, is treated like a missing
        // presenter. Because the presenter was already attached, finish() still unbinds it.
        if (!presenter.getLiveBody().isMeet() || meetInfo == null) {
            Logger.e(this,"会议信息错误");
            ToastUtils.showToast("会议信息错误");
            finish();
            return;
        }
        //退出会议选择
        exitTypeDialog = new SelectExitTypeDialog();
        exitTypeDialog.setLiveBody(presenter.getLiveBody());
        exitTypeDialog.setCallBack(new SelectExitTypeDialog.OnSelectExitTypeCallBack() {
            @Override
            public void onEnd() {
                presenter.leaveLive();
            }
        });
        //正常退出直播的选择
        exitLiveHint = DialogUtils.exitLiveHint();
        exitLiveHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.leaveLive();
            }
        });

        //创建Fragment
        fragment = new MeetMainFragment();
        // The fragment gets the same bundle as this method, which is null on a fresh start, plus
        // the shared presenter.
        fragment.setParameter(savedInstanceState, presenter);
        // commitAllowingStateLoss lets the replace proceed even if instance state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
        Logger.i(this, this);
    }


    /**
     * 退出会议选择类型
     */
    private SelectExitTypeDialog exitTypeDialog;
    /**
     * 正常退出直播的选择
     */
    private PublicHintDialog exitLiveHint;
    /**
     * Key of the presenter in LiveDataCacheHelper. It survives recreation through the saved-state
     * bundle.
     */
    private String cacheUUID;
    /**
     * 界面presenter
     */
    private MeetPresenter presenter;
    /**
     * 直播会议信息对象代理
     */
    protected MeetInfo meetInfo;
    /**
     * 会议中的主要界面fragment
     */
    private MeetMainFragment fragment;

    /**
     * Acts only on the "key_meet_activity_finish" tag, and only when the payload equals this
     * screen's meeting id. For example, a payload of "42" closes only the screen whose
     * meetInfo.getId() is "42".
     */
    private Subscriber subscriber = new SubscriberImp<MeetActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_meet_activity_finish":
                    // The payload is cast to String, so senders on this channel must pass the
                    // meeting id itself.
                    String meetId = (String) message.getObj();
                    if (wr.get().meetInfo != null && StringUtils.equals(wr.get().meetInfo.getId(), meetId)) {
                        //关闭当前会议界面
                        wr.get().finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("cacheUUID", cacheUUID);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        // Runs whenever a presenter was obtained, including the error exit after attachView. The
        // session is left and the view unbound before the activity goes.
        if (presenter != null) {
            // Announces the close on "event_live_data" with the MeetInfo object as payload,
            // delivered on the main thread.
            EventPool.getDefault().push(new Message().setWhat("event_live_data").setTag("key_meet_activity_finish").setObj(meetInfo).setMainThread(true));
            if (presenter.getLiveBody() != null) {
                // Leaving here means every path that finishes the activity ends the live session,
                // including the event-driven close and the error exits.
                presenter.getLiveBody().leaveLive();
            }
            presenter.unbindView();
        }
        super.finish();
    }


    @Override
    protected void onResume() {
        // On every resume the presenter is asked to rejoin. On success the whole screen is rebuilt
        // as a fresh start from the intent: a new presenter, cache entry and UUID, new dialogs and
        // a newly replaced fragment.
        super.onResume();
        //界面有重构时
        presenter.rejoinLive(new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                super.success(data);
                // The old presenter is unbound first, since initView(null) attaches a different,
                // newly built presenter to this view.
                presenter.unbindView();
                initView(null);
                hideLoading();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Unsubscribes first so no finish event reaches an activity being destroyed, then drops
        // the fragment.
        EventPool.getDefault().unregister(subscriber);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDestroy();
    }


    /**
     * 返回键退出处理
     */
    @Override
    public void onBackPressed() {
        //横屏不响应返回退出
        Configuration mConfiguration = this.getResources().getConfiguration();
        if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        // Confirmation is asked only if the user has joined and the status is "Living", or
        // "Rehearsal" for an anchor or guest. Anchors get the exit-type dialog and everyone else
        // the plain confirmation. For example, an audience member during "Rehearsal" falls through
        // and leaves at once.
        if (presenter.getLiveBody().isPlayed() && (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Living")
                || (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Rehearsal") && (presenter.getLiveBody().isAnchor() || presenter.getLiveBody().isGuest())))) {
            if (presenter.getLiveBody().isAnchor()) {
                exitTypeDialog.show(getActivity());
            } else {
                exitLiveHint.show(getActivity());
            }
            return;
        }

        // Reached when the user has not joined or no confirmation applies: leave without asking.
        presenter.leaveLive();
    }
}
