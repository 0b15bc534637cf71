/*
 * A fragment that shows a vertical list through VideoAdpter, with a 10dp gap below each item,
 * sharing the FragmentLivingBinding layout with the image list. The adapter starts with no data
 * and initData is empty, so this code never fills it.
 */
package com.talnoLin.my.view.function;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.my.adapter.VideoAdpter;
import com.talnoLin.my.databinding.FragmentLivingBinding;

public class VideoFragment extends BasePersenterFragment {

    //视频
    private FragmentLivingBinding viewBinding;
    //视频适配器
    private VideoAdpter adpter;

    @Override
    public View bindLayoutView(@NonNull LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentLivingBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // The fragment opens without requiring a logged-in user.
        return false;
    }

    @Override
    public void initView() {
        // The adapter is created with a null list and paging is enabled on it before it is
        // attached to the list.
        adpter = new VideoAdpter(null);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adpter.setLoadRuning(true);
        adpter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adpter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        viewBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Converts 10dp to pixels through getContext() on every offset pass, giving each
                // item the same bottom gap.
                outRect.bottom = UnitConversionUtils.dip2px(getContext(), 10f);
            }
        });
    }

    @Override
    public void initData() {

    }

}
