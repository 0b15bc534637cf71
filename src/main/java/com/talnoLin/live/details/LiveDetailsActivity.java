/*
 * Shows the details of a live broadcast or a meeting, taken from a serialized ILiveInfoProxy in
 * the launching intent. initView builds two or three pages: an info page (LiveInfoFragment for a
 * LiveInfo, MeetInfoFragment otherwise), an expenses page only when the proxy needs expenses, and
 * a statistics page, each with its own tab. The custom TextViews in tabArray mirror the TabLayout
 * tabs by index and are restyled when a tab is selected. initStatus paints a status badge and
 * decides whether the cancel and edit buttons show. Confirming the cancel dialog calls the
 * presenter; on success the proxy is marked canceled and the badge and info page are redrawn.
 */
package com.talnoLin.live.details;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LdActivityLiveDetailsBinding;
import com.talnoLin.live.presenter.DetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailsActivity extends BasePersenterAppCompatActivity<DetailsPresenter> {

    private LdActivityLiveDetailsBinding viewBinding;

    private String[] tabs;
    /**
     * Tab label views indexed by position. Each view's tag equals its index here, and the
     * TabLayout tabs carry the same indices as their tags.
     */
    private List<TextView> tabArray = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private BasePersenterFragment infoFragment;
    private DataStatisticsFragment dataStatisticsFragment;

    private ILiveInfoProxy liveInfoProxy;

    /**
     * 取消操作弹窗
     */
    private PublicHintDialog cancelDialog;

    @Override
    public View bindLayoutView() {
        viewBinding = LdActivityLiveDetailsBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBinding.getRoot().findViewById(R.id.ll_bar), getResources().getColor(R.color.white));

        // Every later step dereferences the proxy, so the caller must put it in the intent under
        // this key.
        liveInfoProxy = (ILiveInfoProxy) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
        initStatus();
        fragmentList.clear();

        // The labels test for MeetInfo while the fragment choice below tests for LiveInfo, so a
        // proxy of neither type gets the live label but the meeting fragment.
        viewBinding.tvTab.setText(liveInfoProxy instanceof MeetInfo ? "基本信息" : "直播信息");
        addTabView(viewBinding.tvTab);

        if (liveInfoProxy instanceof LiveInfo) {
            infoFragment = new LiveInfoFragment().setParameter(liveInfoProxy);
        } else {
            infoFragment = new MeetInfoFragment().setParameter(liveInfoProxy);
        }
        fragmentList.add(infoFragment);

        viewBinding.titleTxTitle.setText(liveInfoProxy instanceof MeetInfo ? "会议详情" : "直播详情");
        if (liveInfoProxy.isNeedExpense()) {
            addTabView(viewBinding.tvTab1);
            // tabs and the addTabView calls must stay in the same order. With expenses, tvTab,
            // tvTab1 and tvTab2 get indices 0, 1 and 2; without expenses, tvTab2 becomes index 1
            // and matches the statistics tab.
            tabs = new String[]{liveInfoProxy instanceof MeetInfo ? "基本信息" : "直播信息", "报销信息", "数据统计"};

            viewBinding.tvTab1.setVisibility(View.VISIBLE);
            fragmentList.add(new ExpensesInfoFragment().setParameter(liveInfoProxy));
        } else {
            tabs = new String[]{liveInfoProxy instanceof MeetInfo ? "基本信息" : "直播信息", "数据统计"};
            viewBinding.tvTab1.setVisibility(View.GONE);
        }

        addTabView(viewBinding.tvTab2);
        dataStatisticsFragment = new DataStatisticsFragment().setParameter(liveInfoProxy);
        fragmentList.add(dataStatisticsFragment);

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        // There are at most three pages, so a limit of 3 keeps every page's fragment alive while
        // the user switches tabs.
        viewBinding.viewpager.setOffscreenPageLimit(3);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);

        // Passing false stops the pager adapter from rebuilding the tabs, and removeAllTabs drops
        // the ones it created. Only the tagged tabs added below remain, and the listener's Integer
        // cast depends on every tab having a tag.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);

        viewBinding.tablayout.removeAllTabs();

        viewBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the index j given when the tab was created, and it selects the
                // matching label view in tabArray.
                int i = (int) tab.getTag();
                tabArray.get(i).setTextColor(Color.parseColor("#2F80ED"));
                tabArray.get(i).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int i = (int) tab.getTag();
                tabArray.get(i).setTextColor(Color.parseColor("#6E7191"));
                tabArray.get(i).setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tabs are added after the listener is registered, so selection events for the new
        // tabs reach it.
        for (int j = 0; j < tabs.length; j++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[j]).setTag(j));
        }

        // initListener attaches its callback to this instance, so the dialog must exist before
        // initListener runs.
        cancelDialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
        cancelDialog.setDescribeText("是否取消会议？");
        cancelDialog.setAgreeColor(Color.parseColor("#FF532E"));
    }

    private void addTabView(TextView view) {
        view.setTag(tabArray.size());
        tabArray.add(view);
    }

    private void initStatus() {
        // The branches are checked in order and the first match wins. The suspended check comes
        // before Living, so a suspended broadcast with Living status shows the paused badge. Only
        // Publish shows the cancel button. A status that matches no branch leaves the badge and
        // the cancel button as they were.
        if (StringUtils.equals(liveInfoProxy.getStatus(), "Finish")) {
            viewBinding.btnStatus.setBackgroundResource(R.drawable.public_142f80ed_round_90dp_bg);
            viewBinding.btnStatus.setTextColor(Color.parseColor("#2f80ed"));
            viewBinding.btnStatus.setText("直播结束");
            viewBinding.btnClean.setVisibility(View.GONE);
        } else if (StringUtils.equals(liveInfoProxy.getStatus(), "Publish")) {
            viewBinding.btnStatus.setBackgroundResource(R.drawable.public_14ff8a00_round_90dp_bg);
            viewBinding.btnStatus.setTextColor(Color.parseColor("#ff8a00"));
            viewBinding.btnStatus.setText("待开播");
            viewBinding.btnClean.setVisibility(View.VISIBLE);
        } else if (liveInfoProxy.isSuspend()) {//暂停中
            viewBinding.btnStatus.setBackgroundResource(R.drawable.public_14ff532e_round_90dp_bg);
            viewBinding.btnStatus.setTextColor(Color.parseColor("#ff532e"));
            viewBinding.btnStatus.setText("暂停中");
            viewBinding.btnClean.setVisibility(View.GONE);
        } else if (StringUtils.equals(liveInfoProxy.getStatus(), "Living")) {
            viewBinding.btnStatus.setBackgroundResource(R.drawable.public_14ff532e_round_90dp_bg);
            viewBinding.btnStatus.setTextColor(Color.parseColor("#ff532e"));
            viewBinding.btnStatus.setText("直播中");
            viewBinding.btnClean.setVisibility(View.GONE);
        } else if (StringUtils.equals(liveInfoProxy.getStatus(), "Canceled")) {
            viewBinding.btnStatus.setBackgroundResource(R.drawable.public_14a0a3bd_round_90dp_bg);
            viewBinding.btnStatus.setTextColor(Color.parseColor("#a0a3bd"));
            viewBinding.btnStatus.setText("已取消");
            viewBinding.btnClean.setVisibility(View.GONE);
        } else if (StringUtils.equals(liveInfoProxy.getStatus(), "Overdue")) {
            viewBinding.btnStatus.setBackgroundResource(R.drawable.public_14a0a3bd_round_90dp_bg);
            viewBinding.btnStatus.setTextColor(Color.parseColor("#a0a3bd"));
            viewBinding.btnStatus.setText("已失效");
            viewBinding.btnClean.setVisibility(View.GONE);
        }
        // Edit is shown only when JumpLiveHelper deems the proxy valid, regardless of which status
        // branch ran above.
        if (JumpLiveHelper.getInstance().isValidity(liveInfoProxy)) {
            viewBinding.btnEdit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                finish();
            }
        });

        cancelDialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onCancel() {
                super.onCancel();

                cancelDialog.dismiss();
            }

            @Override
            public void onAgree() {
                // onAgree dismisses the dialog right after starting the request, without waiting
                // for its result; the outcome is handled by the callback in cancelLive.
                cancelLive();

                cancelDialog.dismiss();
            }
        });

        viewBinding.btnClean.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                cancelDialog.show(getActivity());
            }
        });

        viewBinding.btnEdit.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Meetings and broadcasts open different edit screens, using the same type check
                // as the tab labels.
                if (liveInfoProxy instanceof MeetInfo) {
                    JumpLiveHelper.getInstance().goMeetEditActivity((AppCompatActivity) getActivity(), liveInfoProxy);
                } else {
                    JumpLiveHelper.getInstance().goLiveEditActivity((AppCompatActivity) getActivity(), liveInfoProxy);
                }
            }
        });
    }

    private void cancelLive() {
        getPresenter().cancelLive(liveInfoProxy, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                // The status is changed locally, so initStatus repaints the badge as canceled and
                // hides the cancel button without a reload. infoFragment.initView then redraws the
                // info page from the same proxy object.
                liveInfoProxy.setStatus("Canceled");
                initStatus();
                infoFragment.initView();
            }

            @Override
            public void failed(String code, String msg) {
                // On failure the proxy is left unchanged and only the server's message is shown.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }
}
