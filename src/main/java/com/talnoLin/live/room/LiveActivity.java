package com.talnoLin.live.room;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmActivityLiveBinding;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.LivePresenter;

/**
 * Hosts the live room. The presenter is kept in LiveDataCacheHelper under cacheUUID so it survives
 * activity recreation, and sub-pages fetch it by that key.
 */
public class LiveActivity extends BaseAppCompatActivity implements LiveContract.ILiveView {

    protected LiveInfo liveInfo;
    private LiveMainFragment fragment;
    private LivePresenter presenter;
    private String cacheUUID;

    public View bindLayoutView() {
        return LmActivityLiveBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        super.initView(saveInstanceState);
       // Matched by the unregister in onDestroy.
       EventPool.getDefault().register(subscriber, "event_live");
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A fresh start builds and caches a presenter from the intent's LiveInfo; a recreated
        // activity looks it up again by the saved UUID.
        if (saveInstanceState == null) {
            liveInfo = (LiveInfo) getActivity().getIntent().getSerializableExtra("key_live_info");
            this.presenter = new LivePresenter(liveInfo, true);
            cacheUUID = LiveDataCacheHelper.getInstance().put(this.presenter);//加入缓存
            // Sub-page fragments read this extra in initView to find the same presenter.
            getIntent().putExtra("cacheUUID", cacheUUID);
        } else {
            liveInfo = (LiveInfo) getActivity().getIntent().getSerializableExtra("key_live_info");
            cacheUUID = saveInstanceState.getString("cacheUUID");
            this.presenter = (LivePresenter) LiveDataCacheHelper.getInstance().get(cacheUUID);
        }
        // If there is no presenter the room cannot run, so the activity closes before attachView.
        if (this.presenter == null) {
            Logger.e(this, "直播间信息错误");
            ToastUtils.showToast("直播间信息错误");
            finish();
            return;
        }
        this.presenter.attachView(this);
        // initView is re-entered from onResume, so the previous main fragment is removed before a
        // new one replaces it.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        fragment = new LiveMainFragment();
        fragment.setParameter(saveInstanceState, presenter);
        // commitAllowingStateLoss avoids the exception a normal commit throws after
        // onSaveInstanceState, which an async callback can follow.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle saveInstanceState) {
        saveInstanceState.putString("cacheUUID", cacheUUID);
        super.onSaveInstanceState(saveInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            return;
        }
        //检测是否需要重新进入直播间
        presenter.rejoinLive(new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                super.success(data);
                presenter.unbindView();
                initView(null);
            }
        });

    }

    @Override
    protected void onDestroy() {
        EventPool.getDefault().unregister(subscriber);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDestroy();
    }

    private Subscriber subscriber = new SubscriberImp<LiveActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_activity_finish":
                    String id = (String) message.getObj();
                    // Closes only when the event's id matches this room's liveInfo; wr holds the
                    // activity.
                    if (wr.get().liveInfo != null && StringUtils.equals(wr.get().liveInfo.getId(), id)) {
                        wr.get().finish();
                    }
                    break;
            }
        }
    };

    @Override
    public void finish() {
        // A null presenter means initView bailed out, so there is nothing to publish, leave or
        // unbind.
        if (presenter != null) {
            EventPool.getDefault().push(new Message().setWhat("event_live_data").setTag("key_live_data_update").setObj(liveInfo).setMainThread(true));
            if(presenter.getLiveBody()!=null){
                presenter.getLiveBody().leaveLive();
            }
            presenter.unbindView();
        }
        super.finish();
    }
}
