/*
 * Shows the screen after a live session ends and wires its actions. initData reads the live info
 * proxy from the intent and hands it to the presenter. It then blurs the cover into the
 * background, builds a two-column grid with a header holder, and decides whether the
 * special-column button is shown. The playback dialog's agree and cancel choices both end in
 * publicCloudRecord. initListener uses playBackSetDialog from initView and adapter from initData,
 * so both of those must run before it.
 */
package com.talnoLin.live.meet;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmActivityLiveEndBinding;
import com.talnoLin.live.databinding.LrActivityLiveEndHeaderBinding;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.room.adapter.AnchorMoreLiveAdapter;
import com.talnoLin.live.room.adapter.EndViewHolder;
import com.talnoLin.live.room.column.SpecialColumnDialog;
import com.talnoLin.live.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MeetEndActivity extends BasePersenterAppCompatActivity<MeetPresenter> {
    /**
     * Created in initView; its agree and cancel callbacks call publicCloudRecord with true and
     * false.
     */
    private PublicHintDialog playBackSetDialog;
    private EndViewHolder holder;
    private LmActivityLiveEndBinding viewBinding;
    private AnchorMoreLiveAdapter adapter;
    /**
     * Shared by the adapter and the item click handler, which reads it by the clicked position.
     */
    private List<LiveItemInfo> data=new ArrayList<>();
    @Override
    public View bindLayoutView() {
        viewBinding=LmActivityLiveEndBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    /**
     * Caches every disk variant and applies BlurTransformation(15, 3); the URL and
     * fallback-resource branches both use it, so the background is blurred either way.
     */
    private RequestOptions optionsBg = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(new BlurTransformation(15, 3));

    private ILiveInfoProxy liveInfo;
    private SpecialColumnDialog specialColumnDialog;
    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setImmerseFlags(this, 0x00000010,viewBinding.getRoot().findViewById(R.id.ll_bar),0);
        playBackSetDialog= DialogUtils.publicPlayBack();
    }

    @Override
    public void initData() {
        // The intent must carry a serializable extra under this key; otherwise liveInfo is null
        // and the getCoverUrl call below fails.
        liveInfo = (ILiveInfoProxy) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
        // Set before sysColumn and publicCloudRecord, both of which go through the presenter.
        getPresenter().setILiveInfoProxy(liveInfo);
        // An empty cover URL falls back to the default cover mipmap, with the same blur.
        if (EmptyUtils.isNotEmpty(liveInfo.getCoverUrl())){
            viewBinding.btnBg.load().url(liveInfo.getCoverUrl(),optionsBg);
        }else {
            viewBinding.btnBg.load().res(R.mipmap.icon_default_live_cover,optionsBg);
        }

        adapter=new AnchorMoreLiveAdapter(data,getActivity());
        // The header gets its own inflated binding and the same liveInfo, and sits above the grid
        // items.
        holder=new EndViewHolder(getActivity(),liveInfo, LrActivityLiveEndHeaderBinding.inflate(getLayoutInflater()));
        adapter.addHeaderView(holder);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        viewBinding.recyclerview.setAdapter(adapter);
        // Runs last so the button visibility is settled once the list is set up.
        sysColumn();
    }

    @Override
    public void initListener() {
        viewBinding.btnSpecialColumn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A new dialog is built on every click, with a null argument.
                specialColumnDialog=new SpecialColumnDialog(null);
                specialColumnDialog.show(getActivity());
            }
        });
        viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object holder, int position) {
                // The position is used directly as the index into data; a null entry skips
                // navigation.
                LiveItemInfo item = data.get(position);
                if (item != null) {
                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(),item.getId());
                }
            }
        });
        playBackSetDialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
            @Override
            public void onCancel() {
                publicCloudRecord(false);
            }

            @Override
            public void onAgree() {
                publicCloudRecord(true);
            }
        });
    }
    /**
     * If the presenter already holds columns, the button is shown with no request. Otherwise
     * columns are fetched by the live id and appended to that same list, and the button is shown
     * only if the list is then non-empty. A failed fetch hides it.
     */
    private void sysColumn(){
        if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())){
            getPresenter().getSpecialColumn(liveInfo.getId(), new BridgeCallBack<List<LiveItemInfo>>() {
                @Override
                public void success(List<LiveItemInfo> data) {
                    // Appending into the presenter's list means a later sysColumn call finds them
                    // cached and skips the request.
                    getPresenter().getLiveBody().getLiveColumns().addAll(data);
                    // Checked after the append, so an empty result leaves the button hidden.
                    if (ListUtils.isEmpty(getPresenter().getLiveBody().getLiveColumns())){
                        viewBinding.btnSpecialColumn.setVisibility(View.GONE);
                    }else {
                        viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {
                    viewBinding.btnSpecialColumn.setVisibility(View.GONE);
                }
            });
        }else {
            viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loading is hidden on both outcomes; failure shows errDes as the toast text.
     */
    public void publicCloudRecord(boolean isPublic){
        showLoading();
        // The callback is raw and the success payload is ignored; only the loading state changes.
        getPresenter().publicCloudRecord(liveInfo, isPublic, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                hideLoading();
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The adapter is unregistered before the base class tears down the activity.
        adapter.unRegister();
        super.onDestroy();
    }
}
