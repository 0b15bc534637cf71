/*
 * Paused-stream screen: loads the live cover, or a default cover when there is none, as a blurred
 * background, and shows a message that depends on whether the viewer is the anchor. The live items
 * passed to getView are not used.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentrePauseBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LivePauseAdapter extends BaseLiveVideoAdapter<LrViewCentrePauseBinding> {


    public LivePauseAdapter(LiveBody liveBody) {
        super(liveBody);
    }

    /**
     * Caches all variants on disk and blurs with radius 15 and sampling 3. The same options serve
     * both the URL load and the default-resource load, so both backgrounds look alike.
     */
    RequestOptions optionsBg = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new BlurTransformation(15, 3));

    @Override
    public LrViewCentrePauseBinding getViewBinding(ViewGroup viewGroup) {
        return LrViewCentrePauseBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // An empty or missing cover URL falls back to the bundled default cover.
        if (EmptyUtils.isNotEmpty(liveBody.getLiveInfoProxy().getCoverUrl())) {
            viewBinding.btnBg.load().url(liveBody.getLiveInfoProxy().getCoverUrl(), optionsBg);
        } else {
            viewBinding.btnBg.load().res(R.mipmap.icon_default_live_cover, optionsBg);
        }
        // The anchor is told that viewers can no longer see the picture, and everyone else is told
        // the anchor has paused.
        if(liveBody.isAnchor()){
            viewBinding.tvDes.setText("您已暂停直播，观众无法看到画面");
        }else{
            viewBinding.tvDes.setText("主播已暂停直播");
        }

    }
}
