/*
 * Lets the user pick a live-stream cover template. It reads a LiveInfo from the launching intent,
 * fetches the template list through the presenter, and preselects the template whose id matches
 * the stored cover, or the first one. The choice is shown in a preview image and a horizontal
 * list. Tapping a list item updates the preview and the cover id and URL on liveInfo, and the
 * confirm button returns liveInfo under the same "key_live_info" extra.
 */
package com.talnoLin.live.create;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.KV;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.create.adapter.LiveKVImgAdapter;
import com.talnoLin.live.databinding.LcActivityKvSelectBinding;
import com.talnoLin.live.presenter.CreatePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选择直播封面模板界面
 */
public class KVSelectActivity extends BasePersenterAppCompatActivity<CreatePresenter> {
    private LcActivityKvSelectBinding viewBinding;
    /**
     * Backing list passed to the adapter at construction; getKV appends the fetched templates to
     * it, and item clicks index into it by position.
     */
    private List<KV> list = new ArrayList<>();
    private LiveKVImgAdapter adapter;
    /**
     * Glide options configured once in initView (center crop, cache all) and reused by every
     * preview load.
     */
    private RequestOptions centerCrop = new RequestOptions();
    private LiveInfo liveInfo;
    @Override
    public View bindLayoutView() {
        viewBinding= LcActivityKvSelectBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        // Read before the adapter is built below, because the adapter is constructed with this
        // liveInfo.
        liveInfo = (LiveInfo) getIntent().getSerializableExtra("key_live_info");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        centerCrop.centerCrop() .diskCacheStrategy(DiskCacheStrategy.ALL);
        adapter = new LiveKVImgAdapter(list,liveInfo);


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerview.setLayoutManager(manager);

        // RecyclerView refuses to change stable-id mode once the adapter has observers, so this
        // must come before setAdapter.
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // The loading indicator is hidden in both the success and failure callbacks of getKV.
        showLoading();
      getKV();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                KV kv = list.get(position);
                if(EmptyUtils.isNotEmpty(kv)){
                    viewBinding.image.load().url(kv.getFileURL(),centerCrop);
                    // liveInfo is updated before notifyData, so the adapter, built with the same
                    // liveInfo object, refreshes after the change.
                    liveInfo.setReportCover(kv.getId());
                    liveInfo.setCoverUrl(kv.getFileURL());
                    adapter.notifyData();
                }
            }
        });

        viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("key_live_info", liveInfo);
                // Sends the edited liveInfo back with result code 0 and the same extra key it was
                // read from.
                setResult(0, intent);
                finish();
            }
        });
    }

    /**
     * 获取封面模板列表，并选中当前封面（未匹配时默认第一个）
     */
    private void getKV(){
        getPresenter().getKVList("LIVE_REPORT", new BridgeCallBack<List<KV>>() {
            @Override
            public void success(List<KV> result) {
                hideLoading();
                // On a null or empty list nothing changes: the list stays empty, and the preview
                // and liveInfo keep their current values.
                if(result == null || result.isEmpty()){
                    return;
                }
                int check = -1;

                // There is no break, so if several templates share the stored id the last one
                // wins; e.g. ids [a, b, c] with stored cover b give check = 1.
                for(int i = 0;i<result.size();i++){
                    if(StringUtils.equals(result.get(i).getId(),liveInfo.getReportCover())){
                        check = i;
                    }
                }
                // No match (check still -1): the first template becomes the cover, so both its id
                // and URL are written to liveInfo; on a match only the URL is refreshed, since the
                // id already agrees.
                if(check<0){
                    liveInfo.setReportCover(result.get(0).getId());
                    liveInfo.setCoverUrl(result.get(0).getFileURL());
                    viewBinding.image.load().url(result.get(0).getFileURL(),centerCrop);
                }else{
                    liveInfo.setCoverUrl(result.get(check).getFileURL());
                    viewBinding.image.load().url(result.get(check).getFileURL(),centerCrop);
                }
                if(result != null && !result.isEmpty()){
                    list.addAll(result);
                    adapter.notifyData();
                }
            }
            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast("获取模板失败，请重试");
            }
        });
    }
}
