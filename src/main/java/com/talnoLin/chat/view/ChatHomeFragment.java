package com.talnoLin.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.chat.R;
import com.example.chat.databinding.FragmentChatHomeBinding;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.talnoLin.chat.MsgClickListener;
import com.talnoLin.chat.persenter.ChatPersenter;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息首页: the message tab, with the conversations page (0) and the system notices page (1).
 * "Clean all" marks the page shown as read. The red counts on the two pages follow the unread
 * switches the chat screens push and new IM messages.
 */
public class ChatHomeFragment extends BasePersenterFragment<ChatPersenter> {
    /**
     * Static, because ConversationListFragment sets it on an instance of its own, never on the one
     * that is shown.
     */
    private static MsgClickListener msgClickListener;

    private FragmentChatHomeBinding viewBinding;
    private List<Fragment> fragments = new ArrayList<>();
    private ConversationListFragment conversationListFragment;
    private NoticeFragment noticeFragment;

    private Subscriber subscriber = new SubscriberImp<ChatHomeFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            showUnread();
        }
    };

    /**
     * Unread one-to-one messages of the signed-in IM user, over all conversations (0 while signed
     * out of IM).
     */
    public static int getUnreadMsgCount() {
        int count = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public void setMsgClickListener(MsgClickListener msgClickListener) {
        ChatHomeFragment.msgClickListener = msgClickListener;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentChatHomeBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // Unread switches, IM messages and sign-out all change the counts.
        EventPool.getDefault().register(subscriber, "event_unread_swith", "event_im", "event_all");
        conversationListFragment = new ConversationListFragment();
        noticeFragment = new NoticeFragment();
        fragments.clear();
        fragments.add(conversationListFragment);
        fragments.add(noticeFragment);

        // Tab positions match pager positions: 0 conversations, 1 notices.
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("消息"));
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("通知"));
        viewBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewBinding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewBinding.tablayout));
        viewBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewBinding.cleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewBinding.viewpager.getCurrentItem() == 0) {
                    if (msgClickListener != null) {
                        msgClickListener.onClick();
                    }
                } else {
                    noticeFragment.markreadAll();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    /**
     * Each time the tab is shown: the conversations are read again (the IM sign-in answers after
     * the page was first filled) and the counts are redrawn.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBinding.llBar, getResources().getColor(R.color.white));
        if (isVisible) {
            if (conversationListFragment.getView() != null) {
                conversationListFragment.initData();
            }
            showUnread();
        }
    }

    /**
     * Conversations: the IM count. Notices: the server's count, signed in only.
     */
    private void showUnread() {
        showCount(viewBinding.msg, getUnreadMsgCount());
        if (!UserInfoHelper.getInstance().isLogin()) {
            showCount(viewBinding.notice, 0);
            return;
        }
        getPresenter().unreadCount(new BridgeCallBack<Integer>() {
            @Override
            public void success(Integer data) {
                showCount(viewBinding.notice, data == null ? 0 : data);
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errDes);
            }
        });
    }

    /**
     * A count of 0 hides the label; more than 99 shows "99+".
     */
    private void showCount(TextView view, int count) {
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventPool.getDefault().unregister(subscriber);
    }
}
