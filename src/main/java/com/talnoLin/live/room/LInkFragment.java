package com.talnoLin.live.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.base.BaseLiveLinkFragment;
import com.talnoLin.live.databinding.LrFragmentCallIngBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.room.adapter.CallingAdapter;

/**
 * 连麦
 */
public class LInkFragment extends BaseLiveLinkFragment {


    private CallingAdapter adapter;
    private LrFragmentCallIngBinding viewBinding;

    public LInkFragment() {
    }

    public LInkFragment(BaseLivePresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LrFragmentCallIngBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new CallingAdapter(presenter.getLiveBody().getLinkList(), presenter.getLiveBody());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        notifyData();
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.btnMuteAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Nothing local changes before this command, so a failure only needs a toast and
                // no state to roll back.
                presenter.getLiveBody().getChatRoomContainer().sendCMDMute("-1", 0, new BridgeCallBackImpl() {
                            @Override
                            public void failed(String errorCode, String errorDes) {
                                super.failed(errorCode, errorDes);
                                ToastUtils.showToast("全体静音失败，请重试");
                            }
                        });

            }
        });
        viewBinding.btnStopCallAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Same pattern as mute-all: a failure leaves local state as it was and only tells
                // the host to retry.
                presenter.getLiveBody().getChatRoomContainer().sendCMDEndLink("-1", 0, new BridgeCallBackImpl() {
                    @Override
                    public void failed(String errorCode, String errorDes) {
                        super.failed(errorCode, errorDes);
                        ToastUtils.showToast("一键下麦失败，请重试");
                    }
                });
            }
        });
    }

    @Override
    public void reload() {

    }

    public void notifyData() {
        // presenter is also dereferenced below, so it must be set whenever view and adapter are.
        if(viewBinding!=null&&adapter!=null){
            adapter.notifyData();
            // Unlike the other tabs, visibility follows isHasLiveLinkIng rather than the adapter's
            // size. The bulk mute and end buttons show only while someone is linked.
            if(presenter.getLiveBody().isHasLiveLinkIng()){
                viewBinding.btnMuteAll.setVisibility(View.VISIBLE);
                viewBinding.btnStopCallAll.setVisibility(View.VISIBLE);
                viewBinding.recyclerview.setVisibility(View.VISIBLE);
                viewBinding.llytNull.setVisibility(View.GONE);
            }else{
                viewBinding.btnMuteAll.setVisibility(View.GONE);
                viewBinding.btnStopCallAll.setVisibility(View.GONE);
                viewBinding.recyclerview.setVisibility(View.GONE);
                viewBinding.llytNull.setVisibility(View.VISIBLE);
            }
        }
    }
}
