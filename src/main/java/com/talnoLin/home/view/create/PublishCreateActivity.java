/*
 * Hosts a tabbed publish screen. It inflates its layout through view binding, styles the status
 * bar and title, and attaches a pager adapter to the view pager. It then labels the tab bar from a
 * fixed three-entry array and recolors the tabs whenever a page is selected. bindLayoutView fills
 * the binding field that initData and initListener later read, so it has to run before them.
 */
package com.talnoLin.home.view.create;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talnoLin.home.databinding.ActivityPublishCreateBinding;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.util.ArrayList;

public class PublishCreateActivity extends BasePersenterAppCompatActivity {


    /**
     * Tab labels in display order; index 0 is the page that switches the tab bar to white in
     * onPageSelected.
     */
    public String[] tabs = new String[]{"直播", "视频", "图文"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    private ActivityPublishCreateBinding viewBinding;

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public View bindLayoutView() {
        viewBinding = ActivityPublishCreateBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {

        StatusBarUtils.setFlags(this, 16, 0);
        TitleHelper helper = new TitleHelper();
        helper.initTitle(this,"",true);
    }

    @Override
    public void initData() {

        int height = DensityUtils.getBarHeight(getActivity()) + DensityUtils.dip2px(getActivity(), 44);
        int dip2px = DensityUtils.dip2px(getActivity(), 54);

        adapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(false);
        // Linking the tab bar to the pager and then removing all tabs drops any tabs built from
        // the adapter, so the labels shown come only from the tabs array; the loop adds one tab
        // per entry, three in all.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tablayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]));
        }
    }

    @Override
    public void initListener() {
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 uses white for unselected text, selected text and the indicator; any
                // other position, such as 1 or 2, uses gray unselected text with blue for the
                // selected tab and indicator. Nothing here runs until a selection happens, so the
                // starting colors come from elsewhere.
                if (position==0) {
                    viewBinding.tablayout.setTabTextColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                    viewBinding.tablayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
                }else{
                    viewBinding.tablayout.setTabTextColors(Color.parseColor("#6E7191"), Color.parseColor("#2F80ED"));
                    viewBinding.tablayout.setSelectedTabIndicatorColor(Color.parseColor("#2F80ED"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
