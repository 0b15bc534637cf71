package com.talnoLin.live.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.base.BaseLiveLinkFragment;
import com.talnoLin.live.databinding.LrFragmentApplyBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.room.adapter.ApplyAdapter;

/**
 * 申请管理
 */
public class ApplyFragment extends BaseLiveLinkFragment {


    private ApplyAdapter adapter;
    private LrFragmentApplyBinding viewBinding;

    public ApplyFragment() {
    }

    public ApplyFragment(BaseLivePresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LrFragmentApplyBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new ApplyAdapter(presenter.getLiveBody().getApplyList(), presenter.getLiveBody());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        notifyData();
    }

    @Override
    public void initListener() {
        super.initListener();
       adapter.setApplyCallBack(new ApplyAdapter.ApplyCallBack() {
           @Override
           public void agree(PersonInfo personInfo) {
               // Capacity is checked before anything changes. agreeApply runs before the command
               // is sent, so a failed send must call addApply to put the applicant back for a
               // retry.
               if(presenter.getLiveBody().isCanLink()){
                   presenter.getLiveBody().agreeApply(personInfo);
                   presenter.getLiveBody().getChatRoomContainer().sendCMDAgreelink(personInfo, new BridgeCallBackImpl() {
                       @Override
                       public void failed(String errorCode, String errorDes) {
                           presenter.getLiveBody().addApply(personInfo);
                           ToastUtils.showToast("同意申请失败，请重试");
                           super.failed(errorCode, errorDes);
                       }
                   });
               }else{
                   ToastUtils.showToast("连麦已达上限");
               }
           }

           // Same order as agree: refusedApply first, then the command; a failure re-adds the
           // applicant.
           @Override
           public void refused(PersonInfo personInfo) {
               presenter.getLiveBody().refusedApply(personInfo);
               presenter.getLiveBody().getChatRoomContainer().sendCMDRefuseLink(personInfo, new BridgeCallBackImpl() {
                   @Override
                   public void failed(String errorCode, String errorDes) {
                       presenter.getLiveBody().addApply(personInfo);
                       ToastUtils.showToast("拒绝申请失败，请重试");
                       super.failed(errorCode, errorDes);
                   }
               });
           }
       });
    }

    @Override
    public void reload() {

    }

    public void notifyData() {
        // This can be called before bindLayoutView or initView have run, so both are checked;
        // otherwise it silently does nothing.
        if(viewBinding!=null&&adapter!=null){
            adapter.notifyData();
            // An empty apply list hides the list and shows the llytNull placeholder.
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
