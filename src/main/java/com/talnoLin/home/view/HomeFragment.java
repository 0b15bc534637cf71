/*
 * Home screen hosting a single live-report page, LiveReportChildFragment, in a pager that cannot
 * be swiped. A publish button opens live creation. It subscribes to the EventPool channels
 * event_identity_swith and event_all in initView and unsubscribes in onDestroyView. An identity
 * switch replaces the page with a fresh fragment, and an event_all message tagged all_change_area
 * refreshes the current one; both paths use the liveReportFragment field.
 */
package com.talnoLin.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.FragmentHomeBinding;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

import java.util.ArrayList;

public class HomeFragment extends BasePersenterFragment implements View.OnClickListener{
    private FragmentHomeBinding viewBinding;
    public String[] tabs = { "现场直播"};
    private TabFragmentPagerAdapter adapter;
    private LiveReportChildFragment liveReportFragment;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding= FragmentHomeBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        EventPool.getDefault().register(subscriber,"event_identity_swith","event_all");
        liveReportFragment=new LiveReportChildFragment();
        fragmentList.clear();

        // Both role branches add the same live-report page, so the page set does not depend on
        // these doctor checks.
        if (UserInfoHelper.getInstance().isDoctor()||ConfigHelper.getInstance().isDoctor()){
            fragmentList.add(liveReportFragment);
        }else {
            fragmentList.add(liveReportFragment);
        }

            // Pages go to the activity's support fragment manager, not this fragment's child
            // manager, and one offscreen page is kept alive.
            adapter=new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(),fragmentList);
            viewBinding.viewpager.setOffscreenPageLimit(1);
            viewBinding.viewpager.setAdapter(adapter);
            viewBinding.viewpager.setBanSlide(true);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewBinding.btnPublish.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                JumpLiveHelper.getInstance().goLiveCreateActivity((AppCompatActivity) getActivity());
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Runs on every visibility change, shown or hidden, and reapplies the light status bar
        // with llBar passed as the bar view.
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,viewBinding.llBar,getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so no event reaches the adapter or the page once the view is
        // being destroyed.
        EventPool.getDefault().unregister(subscriber);
        super.onDestroyView();
    }

    private Subscriber subscriber=new SubscriberImp<HomeFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getWhat()){
                case "event_identity_swith":
                    if (ConfigHelper.getInstance().isDoctor()){
                        fragmentList.clear();
                        // A new instance is stored in liveReportFragment so that later
                        // all_change_area refreshes reach the page now shown. updateData then
                        // swaps the adapter's list.
                        liveReportFragment=new LiveReportChildFragment();
                        fragmentList.add(liveReportFragment);
                        adapter.updateData(fragmentList);
                    }else {
                        fragmentList.clear();
                        liveReportFragment=new LiveReportChildFragment();
                        fragmentList.add(liveReportFragment);
                        adapter.updateData(fragmentList);
                    }
                    break;
                case "event_all":
                    // Switching on a String throws NullPointerException when getTag returns null,
                    // so event_all messages need a tag.
                    switch (message.getTag()){
                        case "all_change_area":
                            liveReportFragment.refresh();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
