/*
 * Hosts one of four child meeting fragments, chosen by screen orientation and by whether the
 * presenter's live body marks the user as anchor. The child receives the saved state and the same
 * presenter, so both fragments work on shared state. It is swapped into the container and removed
 * when this view is destroyed. While shown, the screen is kept on, and a repeated-join command
 * finishes the whole activity.
 */
package com.talnoLin.live.meet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmActivityLiveBinding;
import com.talnoLin.live.presenter.MeetPresenter;

public class MeetMainFragment extends BaseMeetSubPageFragment {

    private LmActivityLiveBinding viewBinding;
    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding=LmActivityLiveBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    /**
     * Assigned only in initView; the null check in onDestroyView covers the case where initView
     * never ran.
     */
    private BaseMeetParentPageFragment meetFragment;

    public MeetMainFragment() {
    }

    public MeetMainFragment(Bundle bundle, MeetPresenter presenter) {
        super(bundle, presenter);
    }

    @Override
    public void initView() {
        super.initView();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        // Only landscape picks the land variants; portrait and any other orientation value fall to
        // the default branch.
        switch (mConfiguration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if (presenter.getLiveBody().isAnchor()) {
                    meetFragment = new MeetAnchorLandFragment();
                } else {
                    meetFragment = new MeetAudienceLandFragment();
                }
                break;
            default:
                if (presenter.getLiveBody().isAnchor()) {
                    meetFragment = new MeetAnchorFragment();
                } else {
                    meetFragment = new MeetAudienceFragment();
                }
                break;
        }
        // The child must get the presenter before the transaction below attaches it.
        meetFragment.setParameter(savedInstanceState,presenter);
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // cost of the transaction possibly not surviving a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.container, meetFragment).commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCmdRepetitionJoinLive() {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (meetFragment != null){
            getChildFragmentManager().beginTransaction().remove(meetFragment).commitAllowingStateLoss();
        }

    }
}
