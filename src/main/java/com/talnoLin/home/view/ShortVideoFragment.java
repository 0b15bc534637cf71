/*
 * Sets up a vertically paged short-video list. initView fills data with ten empty ShortVideo items
 * and creates the custom LinearLayoutManager and ShortVideoAdapter. initData attaches the adapter
 * and sets overlap on the refresh layout, and initListener subscribes to page-slide events. The
 * banner callbacks from HomeContract.View take no action here.
 */
package com.talnoLin.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.adapter.ShortVideoAdapter;
import com.talnoLin.home.contract.HomeContract;
import com.talnoLin.home.databinding.FragmentShortVideoBinding;
import com.talnoLin.home.presenter.HomePersenter;
import com.talnoLin.home.view.video.LinearLayoutManager;
import com.talnoLin.home.view.video.OnPageSlideListener;
import com.talnoLin.lib_corn.entity.Banner;
import com.talnoLin.lib_corn.entity.ShortVideo;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoFragment extends BasePersenterFragment<HomePersenter> implements HomeContract.View{


    private FragmentShortVideoBinding viewBinding;
    private ShortVideoAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private List<ShortVideo> data = new ArrayList<>();

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentShortVideoBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // Ten blank ShortVideo objects are the only items this fragment puts in the list.
        for (int i = 0;i<10;i++){
            ShortVideo shortVideo = new ShortVideo();
            data.add(shortVideo);
        }

        // orientation 1: vertical paging
        mLayoutManager = new LinearLayoutManager(getActivity(),1,false);
        adapter = new ShortVideoAdapter(data,getActivity());
        viewBinding.recyclerview.setLayoutManager(mLayoutManager);
    }

    @Override
    public void initData() {
        // The adapter is created in initView and attached here, so initView must run first.
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.refresh.setRefreshLayoutOverlap(true);
    }


    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initListener() {
        // Needs the mLayoutManager created in initView. On release, index 0 is passed when moving
        // to the next page and 1 when moving back; for example, isNext=true gives releaseVideo(0).
        // A selected page calls playVideo.
        mLayoutManager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                releaseVideo(isNext ? 0 : 1);
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                playVideo();
            }
        });
    }

    private void playVideo() {
    }

    private void releaseVideo(int index) {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void showBanner(List<Banner> list) {

    }

    @Override
    public void hideBanner() {

    }
}
