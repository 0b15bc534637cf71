package com.talnoLin.live.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.base.BaseLiveLinkFragment;
import com.talnoLin.live.databinding.LrFragmentGuestBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.room.adapter.GeuestAdapter;

/**
 * 嘉宾管理
 */
public class GuestFragment extends BaseLiveLinkFragment {

    private GeuestAdapter adapter;
    private LrFragmentGuestBinding viewBinding;

    public GuestFragment() {
    }

    public GuestFragment(BaseLivePresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LrFragmentGuestBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new GeuestAdapter(presenter.getLiveBody().getGuestList(), presenter.getLiveBody());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        notifyData();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setCallBack(new GeuestAdapter.CallBack() {
            @Override
            public void invite(PersonInfo personInfo) {
                // A "Closed" mic-link setting blocks every invite. Otherwise the invite goes out
                // only while isCanLink allows another link.
                if(StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getMicLinkSetType(), "Closed")){
                    ToastUtils.showToast("需要先开放连麦设置权限");
                }else{
                    if(presenter.getLiveBody().isCanLink()){
                        // Both id and uid of the guest are sent with the invite.
                        presenter.getLiveBody().getChatRoomContainer().sendCMDInviteLink(personInfo.getId(),personInfo.getUid());
                    }else{
                        ToastUtils.showToast("连麦已达上限");
                    }
                }
            }
        });
    }

    @Override
    public void reload() {

    }

    public void notifyData() {
        // Only adapter is checked: initView creates it after viewBinding is inflated, so
        // viewBinding is set whenever adapter is.
        if(adapter!=null){
            adapter.notifyData();
            // An empty guest list shows the llytNull placeholder instead.
            if(adapter.getData().size()>0){
                viewBinding.recyclerview.setVisibility(View.VISIBLE);
                viewBinding.llytNull.setVisibility(View.GONE);
            }else{
                viewBinding.recyclerview.setVisibility(View.GONE);
                viewBinding.llytNull.setVisibility(View.VISIBLE);
            }
        }
    }

}
