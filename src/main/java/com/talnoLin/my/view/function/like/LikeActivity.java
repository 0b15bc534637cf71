/*
 * Hosts the likes and favorites fragments in a two-tab pager and opens a search screen aimed at
 * the list currently shown. The type field holds the list code the fragments report through their
 * static listeners (CollectFragment reports 3 or 4 as it loads), and onClick maps 1 to 4 to a
 * search_results extra. initListener installs those listeners and onResume installs them again.
 * The static listening field records which instance owns them, and onDestroy clears them only for
 * that owner before posting an is_update_data event.
 */
package com.talnoLin.my.view.function.like;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityLikeBinding;

import java.util.ArrayList;
import java.util.List;

public class LikeActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {
    private ActivityLikeBinding viewBind;
    private List<Fragment> fragments = new ArrayList<>();
    private LikeFragment likeFragment;
    private CollectFragment collectFragment;
    /**
     * Defaults to 1, the like_live search, until a fragment reports; any value outside 1 to 4
     * starts the search with no extra.
     */
    private int type = 1;
    /** The screen the static listeners point at; only it clears them when it is destroyed. */
    private static LikeActivity listening;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityLikeBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }


    @Override
    public void initView() {
        viewBind.tab.addTab(viewBind.tab.newTab().setText("我的点赞"));
        viewBind.tab.addTab(viewBind.tab.newTab().setText("我的收藏"));
        likeFragment = new LikeFragment();
        collectFragment = new CollectFragment();
        fragments.add(likeFragment);
        fragments.add(collectFragment);
        // getItem returns the stored instances, so the pager shows the same two fragments created
        // above.
        viewBind.vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The pager listener moves the tab on a swipe and the tab listener below moves the pager
        // on a tap, keeping the two in step.
        viewBind.vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewBind.tab));
        viewBind.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewBind.vp.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBind.vp.setBanSlide(false);
        viewBind.back.setOnClickListener(this);
        viewBind.searchBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.searchBtn) {
            Intent intent = new Intent(LikeActivity.this, LikeSearchActivity.class);
            // Example: after the meeting favorites load, CollectFragment reports 4, so the search
            // opens with collect_meet.
            switch (type) {
                case 1:
                    intent.putExtra("search_results", "like_live");
                    break;
                case 2:
                    intent.putExtra("search_results", "like_meet");
                    break;
                case 3:
                    intent.putExtra("search_results", "collect_like");
                    break;
                case 4:
                    intent.putExtra("search_results", "collect_meet");
                    break;
            }
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Records this instance as the owner before it replaces the static listeners, so onDestroy
        // can tell whether they are still its own.
        listening = this;
        // The fragments report which list is shown so the search targets it
        LikeFragment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                LikeActivity.this.type = type;

            }
        });
        CollectFragment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int type) {
                LikeActivity.this.type = type;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Point the static listeners back at this screen when it returns to the front.
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another instance may have installed its listeners since; clearing only when this one
        // still owns them leaves the other's listeners in place.
        if (listening == this) {
            listening = null;
            LikeFragment.setOnClickListener(null);
            CollectFragment.setOnClickListener(null);
        }
        // Posted on every destroy, delivered on the main thread, so any subscriber to
        // is_update_data can respond to leaving this screen.
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
    }
}
