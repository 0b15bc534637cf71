/*
 * Picks the child page for a live room: LiveAnchorFragment when the presenter's live body says the
 * user is the anchor, LiveAudienceFragment otherwise. It passes on the saved state and presenter
 * and places the child in R.id.container. It removes the child again when the view is destroyed.
 */
package com.talnoLin.live.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmActivityLiveBinding;

public class LiveMainFragment extends BaseLiveSubPageFragment {

  //ui
  private LmActivityLiveBinding viewBinding;
  //util
  private BaseLiveSubPageFragment liveFragment;

  @Override
  public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
    viewBinding = LmActivityLiveBinding.inflate(inflater);
    return viewBinding.getRoot();
  }

  @Override
  public void initView() {
    super.initView();
    // When parameters were not set up, no child is created and liveFragment stays null, so
    // onDestroyView removes nothing.
    if (!isInitParameter) return;
    if (presenter.getLiveBody().isAnchor()) {
      liveFragment = new LiveAnchorFragment();
    } else {
      liveFragment = new LiveAudienceFragment();
    }
    liveFragment.setParameter(savedInstanceState, presenter);
    getChildFragmentManager().beginTransaction().replace(R.id.container, liveFragment)
        .commitAllowingStateLoss();
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (liveFragment != null) {
      getChildFragmentManager().beginTransaction().remove(liveFragment)
          .commitAllowingStateLoss();
    }
  }

}
