/*
 * Shows the screen before a recording is played for a live passed in the intent: a blurred cover,
 * a column button and a button that opens LivePlayBackActivity. When JumpLiveHelper reports that
 * the recording is not public, the play button is relabelled and disabled, so playback can't start
 * from here. The column button's visibility comes from sysColumn, which reuses columns already
 * held by the presenter's live body or fetches them once. Both the column dialog and the playback
 * screen get the same live info proxy this screen received.
 */
package com.talnoLin.live.room;

import android.content.Intent;
import android.view.View;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrActivityPlayBackHintBinding;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.column.SpecialColumnDialog;

import java.util.List;

public class LivePlayBackHintActivity extends BasePersenterAppCompatActivity<LivePresenter> {

    private LrActivityPlayBackHintBinding viewBinding;

    private SpecialColumnDialog specialColumnDialog;
    //数据
    private ILiveInfoProxy liveInfo;

    @Override
    public View bindLayoutView() {
        viewBinding = LrActivityPlayBackHintBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setImmerseFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, viewBinding.getRoot().findViewById(R.id.ll_bar),0);
    }

    @Override
    public void initData() {
        // Callers must supply an ILiveInfoProxy under this key; it is dereferenced right after
        // without a null check.
        liveInfo = (ILiveInfoProxy) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
        // Handed to the presenter first, since the column request and SpecialColumnDialog both go
        // through it.
        getPresenter().setILiveInfoProxy(liveInfo);
        ImageLoadHelper.loadLiveCover(viewBinding.btnBg,liveInfo.getCoverUrl(),
                new ImageLoad().setPlaceholderResScaleRatio(0.4f).setBlurTransformation(15,3));
        // A disabled button gets no clicks, so the playback listener in initListener cannot fire
        // for a recording that is not public.
        if(!JumpLiveHelper.getInstance().isPublicRecord(liveInfo)){
            //未公开回放
            viewBinding.btnGoPlayBack.setText("无回放");
            viewBinding.btnGoPlayBack.setEnabled(false);
        }
        sysColumn();
    }

    @Override
    public void initListener() {
        //专栏
        viewBinding.btnSpecialColumn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                specialColumnDialog = new SpecialColumnDialog(getPresenter());
                specialColumnDialog.show(getActivity());
            }
        });
        //退出
        viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        //开始回放
        viewBinding.btnGoPlayBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes the same proxy under the same key, then finishes, so this hint screen is
                // not left behind the playback screen.
                Intent intent = new Intent(getActivity(),LivePlayBackActivity.class);
                intent.putExtra("key_live_info_proxy",liveInfo);
                startActivity(intent);
                finish();

            }
        });
    }
    /**
     * 系统查询专栏
     */
    private void sysColumn() {

        // Existing columns show the button with no request. Otherwise fetched columns are appended
        // into the presenter's list, and the button is shown only if the list is then non-empty.
        // Failure hides it.
        if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())) {
            getPresenter().getSpecialColumn(liveInfo.getId(), new BridgeCallBack<List<LiveItemInfo>>() {
                @Override
                public void success(List<LiveItemInfo> data) {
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

}
