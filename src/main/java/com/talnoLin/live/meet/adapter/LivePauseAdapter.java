/*
 * Shows a paused-stream screen: a blurred cover image as the background and a message chosen by
 * whether the current user is the anchor. The live item list passed to getView is not read.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentrePauseBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LivePauseAdapter extends BaseLiveVideoAdapter<LmViewCentrePauseBinding> {

    /**
     * Shared load options that cache on disk and blur every background with radius 15 and sampling
     * 3.
     */
    RequestOptions optionsBg = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(new BlurTransformation(15, 3));

    public LivePauseAdapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentrePauseBinding getViewBinding(ViewGroup viewGroup) {
        return LmViewCentrePauseBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // An empty cover URL falls back to the bundled default cover, with the same blur applied.
        if (EmptyUtils.isNotEmpty(liveBody.getLiveInfoProxy().getCoverUrl())) {
            viewBinding.btnBg.load().url(liveBody.getLiveInfoProxy().getCoverUrl(), optionsBg);
        } else {
            viewBinding.btnBg.load().res(R.mipmap.icon_default_live_cover, optionsBg);
        }

        // The anchor is told viewers cannot see the picture; everyone else is told the anchor has
        // paused.
        if (liveBody.isAnchor()) {
            viewBinding.tvDes.setText("您已暂停直播，观众无法看到画面");
        } else {
            viewBinding.tvDes.setText("主播已暂停直播");
        }
    }

}
