/*
 * Data tab of a meeting page: it inflates its layout and otherwise relies on the sub-page base
 * class, including presenter lookup in `initView`.
 */
package com.talnoLin.live.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.live.databinding.LmFragmentIntroduceBinding;
import com.talnoLin.live.presenter.MeetPresenter;

/**
 * 资料页面
 */
public class DataFragment extends BaseMeetSubPageFragment {
    private LmFragmentIntroduceBinding viewBind;

    /**
     * 获取绑定类
     */
    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container without attaching, so the container's layout parameters
        // apply to the root.
        viewBind = LmFragmentIntroduceBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    public DataFragment() {
    }

    /**
     * Passes state and presenter to the base class, which may replace the presenter when the
     * fragment is added.
     */
    public DataFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Runs the base setup, which swaps in the cached presenter when the fragment is attached.
        super.initView();
    }

}
