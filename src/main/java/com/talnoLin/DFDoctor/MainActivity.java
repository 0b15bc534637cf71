package com.talnoLin.DFDoctor;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talnoLin.DFDoctor.databinding.ActivityMainBinding;
import com.talnoLin.chat.persenter.ChatPersenter;
import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.chat.view.ChatHomeFragment;
import com.talnoLin.customer.CustomerHomeFragment;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.meet.MeetHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the tab pages in a ViewPager over the bottom bar. A guest can browse; the tabs are
 * built for the side that ConfigHelper.isDoctor() decides and built again when sign-in or that
 * side changes.
 */
public class MainActivity extends BaseAppCompatActivity {
    private ActivityMainBinding viewBind;
    /**
     * Parallel lists: buttons.get(i) shows pages.get(i). A bar button without a page stays hidden.
     */
    private final List<RadioButton> buttons = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * The sign-in and side the tabs were built for, as "login/doctor".
     */
    private String builtFor;
    private final ChatPersenter chatPersenter = new ChatPersenter();

    @Override
    public View bindLayoutView() {
        viewBind = ActivityMainBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        EventPool.getDefault().register(subscriber, "event_unread_swith", "event_identity_swith", "event_im");
        viewBind.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < buttons.size(); i++) {
                    if (buttons.get(i).getId() == checkedId) {
                        viewBind.vp.setCurrentItem(i, false);
                    }
                }
                // MyHomeFragment fetches the user's latest data when its tab is chosen.
                if (checkedId == R.id.my && UserInfoHelper.getInstance().isLogin()) {
                    EventPool.getDefault().push(new Message().setWhat("event_radio").setMainThread(true));
                }
            }
        });
        viewBind.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                buttons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sign-in and sign-out happen on other screens; coming back here shows their result.
        showTabs();
        // The IM sign-in follows the app's (does nothing once signed in).
        if (UserInfoHelper.getInstance().isLogin()) {
            EasemobSDK.getInstance().login();
        }
        showUnread();
    }

    /**
     * A sign-in hands on here through ActivityJumpHelper: "isUserOff" from the login screen that a
     * tab opened for a guest, "isSucceedLogin" from the end of registration. The tabs are built
     * again for the user's side and the pages redraw for the user on the identity event.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isUserOff", false) || intent.getBooleanExtra("isSucceedLogin", false)) {
            EventPool.getDefault().push(new Message().setWhat("event_identity_swith").setMainThread(true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventPool.getDefault().unregister(subscriber);
        chatPersenter.unbindView();
    }

    private Subscriber subscriber = new SubscriberImp<MainActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getWhat()) {
                case "event_unread_swith":
                case "event_im":
                    showUnread();
                    break;
                case "event_identity_swith":
                    showTabs();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The tab pages in bar order; a module adds its page here with addTab once it is in the build:
     * home (home.view.HomeFragment), meet (meet.MeetHomeFragment), message
     * (chat.view.ChatHomeFragment), customer (customer.CustomerHomeFragment, staff side only:
     * !ConfigHelper.getInstance().isDoctor()), my (my.view.MyHomeFragment).
     */
    private void addTabs() {
        addTab(viewBind.home, new com.talnoLin.home.view.HomeFragment());
        addTab(viewBind.meet, new MeetHomeFragment());
        addTab(viewBind.message, new ChatHomeFragment());
        if (!ConfigHelper.getInstance().isDoctor()) {
            addTab(viewBind.customer, new CustomerHomeFragment());
        }
        addTab(viewBind.my, new com.talnoLin.my.view.MyHomeFragment());
    }

    private void addTab(RadioButton button, Fragment page) {
        buttons.add(button);
        // A page the pager has already made stays, with its views.
        Fragment made = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + button.getId());
        pages.add(made != null ? made : page);
    }

    private void showTabs() {
        String state = UserInfoHelper.getInstance().isLogin() + "/" + ConfigHelper.getInstance().isDoctor();
        if (state.equals(builtFor)) {
            return;
        }
        builtFor = state;
        buttons.clear();
        pages.clear();
        addTabs();
        RadioButton[] bar = {viewBind.home, viewBind.meet, viewBind.message, viewBind.customer, viewBind.my};
        for (RadioButton button : bar) {
            button.setVisibility(buttons.contains(button) ? View.VISIBLE : View.GONE);
        }
        if (viewBind.vp.getAdapter() == null) {
            viewBind.vp.setAdapter(new Pages(getSupportFragmentManager()));
        } else {
            // A new adapter would take every page off the window and back, and a page's views
            // put back that way (lib_corn Fragment keeps them) no longer refresh their lists.
            viewBind.vp.getAdapter().notifyDataSetChanged();
        }
        viewBind.vp.setOffscreenPageLimit(Math.max(1, pages.size()));
        if (!buttons.isEmpty()) {
            buttons.get(0).setChecked(true);
        }
    }

    /**
     * The unread count on the message tab: the server's unread notices (signed in only) plus the
     * unread IM messages.
     */
    private void showUnread() {
        if (!UserInfoHelper.getInstance().isLogin()) {
            viewBind.message.setBadge(ChatHomeFragment.getUnreadMsgCount());
            return;
        }
        chatPersenter.unreadCount(new BridgeCallBack<Integer>() {
            @Override
            public void success(Integer data) {
                viewBind.message.setBadge((data == null ? 0 : data) + ChatHomeFragment.getUnreadMsgCount());
            }

            @Override
            public void failed(String errCode, String errDes) {
                viewBind.message.setBadge(ChatHomeFragment.getUnreadMsgCount());
            }
        });
    }

    /**
     * Each page is tagged by its bar button's id, so a page keeps its fragment when the tabs are
     * built again with another set around it.
     */
    private class Pages extends FragmentPagerAdapter {
        Pages(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return buttons.get(position).getId();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return pages.contains(object) ? pages.indexOf(object) : POSITION_NONE;
        }
    }
}
