/*
 * Shows a dialog where the anchor manages mic linking, with tabs for applications, an optional
 * guest list, audience invites and current links. Each tab is backed by a fragment in a pager
 * whose sliding is turned off. The presenter constructor registers a LiveBody listener that, while
 * the dialog is showing, updates the application badge and refreshes every fragment. updateView
 * builds the fragments, the tab label views and the TabLayout tabs together, so a tab's tag, its
 * tabArray index and its pager position stay equal. showTab carries the selected tab across a
 * rebuild.
 */
package com.talnoLin.live.room.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.base.BaseLiveLinkFragment;
import com.talnoLin.live.databinding.LrViewAnchorOnlineUserBinding;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListener;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.room.ApplyFragment;
import com.talnoLin.live.room.GuestFragment;
import com.talnoLin.live.room.InviteFragment;
import com.talnoLin.live.room.LInkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 主播控制连麦的弹窗
 */
public class AnchorLinkDialog extends BaseDialog<LrViewAnchorOnlineUserBinding> implements TabLayout.OnTabSelectedListener {

    private TabFragmentPagerAdapter adapter;
    /**
     * Replaced in updateView by a four- or three-title array depending on whether guests exist.
     */
    private String[] tabs = new String[]{"连麦申请", "嘉宾列表", "邀请观众", "连麦中"};
    private List<TextView> tabArray = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private BaseLivePresenterImpl presenter;
    /**
     * Guest count seen in onCreate; the listener compares the live count against it to decide
     * whether to rebuild.
     */
    private int lastGuestCount = 0;

    public AnchorLinkDialog() {
    }

    /**
     * Only this constructor sets the presenter and registers the listener; onCreate, onStart and
     * updateView all read the presenter.
     */
    public AnchorLinkDialog(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
        presenter.getLiveBody().addLiveLinkInfoChangeListener(new LiveLinkInfoChangeListener() {
            @Override
            public void OnApplyNumberChange(int size) {
                if (!isShowing()) {
                    return;
                }
                // A size of zero hides the badge; any other size, e.g. 3, shows it with the text
                // "3".
                if (size == 0) {
                    viewBinding.tvApplyNumber.setVisibility(View.GONE);
                } else {
                    viewBinding.tvApplyNumber.setVisibility(View.VISIBLE);
                    viewBinding.tvApplyNumber.setText(size + "");
                }
            }

            /**
             * 页面刷新数据
             */
            @Override
            public void onPageDataNotifyData() {
                if (!isShowing()) {
                    return;
                }
                for (Fragment fragment : fragmentList) {
                    ((BaseLiveLinkFragment) fragment).notifyData();
                }
                if (lastGuestCount != presenter.getLiveBody().getOriginalGuestList().size()) {
                    // Three fragments means the guest tab is absent, so a rebuild happens only
                    // then and only if the guest count has changed, letting the guest tab appear.
                    if (fragmentList.size() == 3) {
                        updateView();
                    }
                }
            }
        });
        setAnimation(R.style.anim_down_to_up);
    }

    public interface onClickLaiMaiSet {
        void onClick();
    }

    private onClickLaiMaiSet onClickLaiMaiSet;

    public void setOnClickLaiMaiSet(onClickLaiMaiSet onLaiMaiSetListener) {
        this.onClickLaiMaiSet = onLaiMaiSetListener;
    }

    @Override
    public LrViewAnchorOnlineUserBinding getViewBinding(LayoutInflater inflater) {
        return LrViewAnchorOnlineUserBinding.inflate(inflater);
    }

    private int showTab = 0;

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // Each creation starts on the first tab, so the index shift in updateView does not apply.
        showTab = 0;

        lastGuestCount = presenter.getLiveBody().getOriginalGuestList().size();
        updateView();

        viewBinding.close.setOnClickListener(safeClickListener);
        viewBinding.btnRight.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onClickLaiMaiSet.onClick();
            }
        });
    }

    private void updateView() {
        // The listener is detached while tabs are removed and re-added, so selection callbacks do
        // not index into tabArray while it is being rebuilt.
        viewBinding.tablayout.removeOnTabSelectedListener(this);
        fragmentList.clear();
        tabArray.clear();

        addTabView(viewBinding.tvTab);
        fragmentList.add(new ApplyFragment(presenter));
        if (presenter.getLiveBody().getOriginalGuestList().size() > 0) {
            fragmentList.add(new GuestFragment(presenter));
            addTabView(viewBinding.tvTab1);
            // 连麦申请，嘉宾列表，邀请观众，连麦中
            tabs = new String[]{"连麦申请", "嘉宾列表", "邀请观众", "连麦中"};
            viewBinding.tvTab1.setVisibility(View.VISIBLE);
        } else {
            // 连麦申请，邀请观众，连麦中
            tabs = new String[]{"连麦申请", "邀请观众", "连麦中"};
            viewBinding.tvTab1.setVisibility(View.GONE);
        }
        addTabView(viewBinding.tvTab2);
        addTabView(viewBinding.tvTab3);
        fragmentList.add(new InviteFragment(presenter));
        fragmentList.add(new LInkFragment(presenter));
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);

        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        // The tabs filled in from the pager are replaced below with tabs tagged by their position,
        // which the selection callbacks use as the tabArray index.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tablayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]).setTag(i));
        }

        viewBinding.tablayout.addOnTabSelectedListener(this);
        // Going from three tabs to four moves every page after the first one step right, so a
        // saved index of 1 or 2 becomes 2 or 3; the invite tab at 1 is reselected at 2.
        if (showTab < 3 && showTab >= 1) {
            viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(showTab + 1));  //选中一个parameter（0-3）显示第几个页面
            viewBinding.viewpager.setCurrentItem(showTab + 1);
        } else {
            viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(showTab));  //选中一个parameter（0-3）显示第几个页面
            viewBinding.viewpager.setCurrentItem(showTab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getTag() != null) {
            showTab = tab.getTag() == null ? 0 : (int) tab.getTag();
        }
        tabArray.get(showTab).setTextColor(Color.parseColor("#2F80ED"));
        tabArray.get(showTab).setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int tag = (int) tab.getTag();
        tabArray.get(tag).setTextColor(Color.parseColor("#6E7191"));
        tabArray.get(tag).setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void addTabView(TextView textView) {

        // Each label view is tagged with its index in tabArray, matching the tab at the same
        // position.
        textView.setTag(tabArray.size());
        tabArray.add(textView);
    }

    private OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == viewBinding.close) {
                dismiss();
            }
        }
    };

    @Override
    public void onStart() {
        // The badge is refreshed from the apply list on every start, because the listener skips
        // updates while the dialog is not showing.
        if (presenter.getLiveBody().getApplyList().size() == 0) {
            viewBinding.tvApplyNumber.setVisibility(View.GONE);
        } else {
            viewBinding.tvApplyNumber.setVisibility(View.VISIBLE);
            viewBinding.tvApplyNumber.setText(presenter.getLiveBody().getApplyList().size() + "");
        }
        Logger.e(this, "申请数量: " + presenter.getLiveBody().getApplyList().size());

        super.onStart();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Leaves no fragments for the listener to refresh until onCreate rebuilds them.
        fragmentList.clear();
    }

    @Override
    public void show(FragmentActivity fragmentActivity) {
        Configuration mConfiguration = fragmentActivity.getResources().getConfiguration();
        int ori = mConfiguration.orientation;    //获取屏幕方向
        // Landscape slides in from the right; any other orientation uses the bottom-up animation.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(fragmentActivity);
    }
}
