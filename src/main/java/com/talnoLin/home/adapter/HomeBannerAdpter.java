/*
 * Supplies pages for a cycling banner view. Each page is an inflated image view that loads a
 * Banner's picture with rounded corners. The page is added to the container and wired to the base
 * adapter's item click handling.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.entity.Banner;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.cycleview.BaseAdapter;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class HomeBannerAdpter extends BaseAdapter<List<Banner>> {


    @Override
    public int getNumber() {
        // Null data counts as zero pages.
        if (getData() == null) {
            return 0;
        }
        return getData().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (getData() == null || getData().size()<=0) return null;


        // Positions past the end of the list wrap around; e.g. with 3 banners, position 7 shows
        // banner 7 % 3 = 1.
        Banner banner= getData().get(position % getData().size());
        // A banner without a picture URL yields no page, and nothing is added to the container.
        if(!EmptyUtils.isNotEmpty(banner.getAdvertPicUrl())) return null;//没有图片链接
        ImageLoad imageLoad=new ImageLoad().setPlaceholderResScaleRatio(0.4f).setRadiusDp(12);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_fragment_home_cycle, null);
        GlideImageView imageView = view.findViewById(R.id.page_img);
        ImageLoadHelper.loadUrl(imageView,banner.getAdvertPicUrl(),imageLoad);

        container.addView(view);
        // The raw position, not the wrapped index, is what goes to the click binding.
        bindItemClickListener(view, position);
        return view;
    }




}
