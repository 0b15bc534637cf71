/*
 * Hosts two browse-history lists, live streams and academic meetings, as tabs over a pager, and
 * runs a shared delete mode for them from one bottom bar. The delete button puts both fragments
 * into the mode. The select-all checkbox and the confirm button act only on the selected tab's
 * fragment, while cancel or a successful deletion takes both fragments out of the mode. The
 * deleteSet alpha doubles as state: 1f lets the delete button open the bar, and 0.5f marks an open
 * bar or an empty list. Switching tabs resets selection in both fragments, and the search button
 * forwards the selected tab index.
 */
package com.talnoLin.my.view.my_tool.history;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityBrowseHistoryBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;

/**
 * 浏览记录
 */
public class BrowseHistoryActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    /**
     * Tab titles, index 0 for live and 1 for meetings, matching the order in which the fragments
     * are added to fragmentList.
     */
    public String[] tabs;
    private ActivityBrowseHistoryBinding viewBind;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    private HistoryLiveFragment historyLiveFragment;
    private HistoryMeetFragment historyMeetFragment;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                getResources().getColor(R.color.white));
        viewBind = ActivityBrowseHistoryBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Opening this screen requires login.
        return true;
    }

    @Override
    public void initView() {
        tabs = new String[]{"现场直播", "学术会议"};
        historyLiveFragment = new HistoryLiveFragment();
        historyMeetFragment = new HistoryMeetFragment();
        fragmentList.add(historyLiveFragment);
        fragmentList.add(historyMeetFragment);
        viewBind.checkBox.setChecked(false);
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBind.viewpager.setAdapter(adapter);
        viewBind.viewpager.setBanSlide(true);
        // A limit of 2 keeps both pages retained while the user switches tabs.
        viewBind.viewpager.setOffscreenPageLimit(2);
        viewBind.tab.setupWithViewPager(viewBind.viewpager, true);

        // The tabs created by setupWithViewPager are dropped and rebuilt so each can carry the
        // custom tab_layout_text view. Only index 0 is added as selected and gets the selected
        // text style; the others get TabLayoutTextSize_two.
        viewBind.tab.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            viewBind.tab.addTab(viewBind.tab.newTab().setText(tabs[i]), i == 0);
            viewBind.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            if (i == 0) {
                TextView textView = (TextView) viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize);
            } else {
                TextView textView = (TextView) viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        viewBind.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Gives a tab without a custom view one, so the text lookup below does not hit
                // null.
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(BrowseHistoryActivity.this, R.style.TabLayoutTextSize);
                // With the bar open, a tab switch puts both fragments into delete state with
                // nothing selected and unchecks select-all, so selections do not carry over
                // between tabs.
                if (viewBind.bottom.getVisibility() == View.VISIBLE) {
                    historyLiveFragment.setDelect(true);
                    historyLiveFragment.setAllSel(false);
                    historyMeetFragment.setDelect(true);
                    historyMeetFragment.setAllSel(false);
                    viewBind.checkBox.setChecked(false);
                }
                // If the newly shown fragment is in delete state while the bar is hidden, the bar
                // is reopened with the button dimmed. Otherwise the button is set back to 1f, even
                // when the bar stayed open through the branch above.
                if (tab.getPosition() == 0) {
                    if (historyLiveFragment.isDelect && viewBind.bottom.getVisibility() == View.GONE) {
                        historyLiveFragment.setDelect(true);
                        viewBind.bottom.setVisibility(View.VISIBLE);
                        viewBind.deleteSet.setAlpha(0.5f);
                    } else {
                        viewBind.deleteSet.setAlpha(1f);
                    }
                } else {
                    if (historyMeetFragment.isDelect && viewBind.bottom.getVisibility() == View.GONE) {
                        historyMeetFragment.setDelect(true);
                        viewBind.bottom.setVisibility(View.VISIBLE);
                        viewBind.deleteSet.setAlpha(0.5f);
                    } else {
                        viewBind.deleteSet.setAlpha(1f);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(BrowseHistoryActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBind.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Select-all goes only to the selected tab's fragment, using the checkbox state
                // after the click.
                if (viewBind.tab.getSelectedTabPosition() == 0) {
                    historyLiveFragment.setAllSel(viewBind.checkBox.isChecked());
                } else {
                    historyMeetFragment.setAllSel(viewBind.checkBox.isChecked());
                }
            }
        });
        viewBind.viewpager.setBanSlide(false);
        viewBind.bottom.setVisibility(View.GONE);

        viewBind.back.setOnClickListener(this);
        viewBind.delete.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        viewBind.searchBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {//返回
            finish();
        } else if (view == viewBind.delete) {
            // Delete mode opens only from the idle state, with the bar hidden and the alpha
            // exactly 1f. The 0.5f set by an empty-list report therefore keeps the mode from
            // opening.
            if (viewBind.bottom.getVisibility() == View.GONE && viewBind.deleteSet.getAlpha() == 1f) {
                viewBind.deleteSet.setAlpha(0.5f);
                viewBind.bottom.setVisibility(View.VISIBLE);
                historyLiveFragment.setDelect(true);
                historyMeetFragment.setDelect(true);
            }
        } else if (view == viewBind.cancel) {
            // Cancel takes both fragments out of delete mode and restores the idle state.
            viewBind.deleteSet.setAlpha(1f);
            historyLiveFragment.setDelect(false);
            historyMeetFragment.setDelect(false);
            viewBind.checkBox.setChecked(false);
            viewBind.bottom.setVisibility(View.GONE);
        } else if (view == viewBind.confirm) {//确认
            // Deletion runs on the selected tab's fragment. The bar closes only when that fragment
            // calls the success listener set in initListener.
            if (viewBind.tab.getSelectedTabPosition() == 0) {
                historyLiveFragment.delLive();
            } else {
                historyMeetFragment.delLive();
            }
        } else if (view == viewBind.searchBtn) {//搜索
            Intent intent = new Intent(this, HistorySearchActivity.class);
            // 0 for the live tab, 1 for the meeting tab.
            intent.putExtra("type", viewBind.tab.getSelectedTabPosition());
            startActivity(intent);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Uses the fragments created in initView. After either fragment deletes, both leave delete
        // mode, select-all is cleared, and the bar closes with the button back at 1f.
        historyLiveFragment.setOnSuccessDelListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                historyLiveFragment.setDelect(false);
                viewBind.checkBox.setChecked(false);
                historyMeetFragment.setDelect(false);
                viewBind.checkBox.setChecked(false);
                viewBind.bottom.setVisibility(View.GONE);
                viewBind.deleteSet.setAlpha(1f);
            }
        });
        historyMeetFragment.setOnSuccessDelListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                historyLiveFragment.setDelect(false);
                viewBind.checkBox.setChecked(false);
                historyMeetFragment.setDelect(false);
                viewBind.checkBox.setChecked(false);
                viewBind.bottom.setVisibility(View.GONE);
                viewBind.deleteSet.setAlpha(1f);
            }
        });
        // When a fragment reports an empty list, only that fragment leaves delete mode. The bar
        // closes, and alpha 0.5f blocks the delete button until something sets it back to 1f, such
        // as a tab switch to a fragment not in delete state.
        historyLiveFragment.setOnNullListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                historyLiveFragment.setDelect(false);
                viewBind.bottom.setVisibility(View.GONE);
                viewBind.deleteSet.setAlpha(0.5f);
            }
        });
        historyMeetFragment.setOnNullListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                historyMeetFragment.setDelect(false);
                viewBind.bottom.setVisibility(View.GONE);
                viewBind.deleteSet.setAlpha(0.5f);
            }
        });
    }


}
