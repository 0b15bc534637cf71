package com.talnoLin.live.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.base.BaseLiveLinkFragment;
import com.talnoLin.live.databinding.LrFragmentInviteBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.room.adapter.InviteAdapter;

/**
 * 邀请列表
 */
public class InviteFragment extends BaseLiveLinkFragment {
    private InviteAdapter adapter;
    private CustomSubscriber subscriber;
    private LrFragmentInviteBinding viewBinding;

    public InviteFragment() {
    }

    public InviteFragment(BaseLivePresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LrFragmentInviteBinding.inflate(inflater);
        return viewBinding.getRoot();
    }
    @Override
    public void initView() {
        adapter = new InviteAdapter(presenter.getLiveBody().getInviteList(), presenter.getLiveBody());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        notifyData();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setCallBack(new InviteAdapter.CallBack() {
            @Override
            public void invite(PersonInfo personInfo) {
                // Three cases: "Closed" allows no invites, "Guest" limits linking to guests so
                // this list cannot invite, and any other setting still needs isCanLink.
                if(StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getMicLinkSetType(), "Closed")){
                    ToastUtils.showToast("需要先开放连麦设置权限");
                }else if(StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getMicLinkSetType(), "Guest")){
                    ToastUtils.showToast("您已设置仅嘉宾可以连麦");
                }else{
                    if(presenter.getLiveBody().isCanLink()){
                        presenter.getLiveBody().getChatRoomContainer().sendCMDInviteLink(personInfo.getId(),personInfo.getUid());
                    }else{
                        ToastUtils.showToast("连麦已达上限");
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void reload() {

    }

    public void notifyData() {
        // May run before the view or adapter exist; it then does nothing.
        if(viewBinding!=null&&adapter!=null){
            adapter.notifyData();
            // An empty invite list shows the llytNull placeholder.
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
