package com.talnoLin.chat.view;

import android.os.Bundle;
import android.view.View;

import com.example.chat.R;
import com.example.chat.databinding.ActivityChatInterfaceBinding;
import com.hyphenate.easeui.constants.EaseConstant;
import com.talnoLin.chat.persenter.ChatPersenter;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

/**
 * 聊天界面 (ActivityJumpHelper.CHAT_SIGN): the one-to-one chat with the user in "key_im_info", shown
 * by ChatFragment under the user's name. Only one chat stays open: ActivityJumpHelper pushes
 * event_im / key_im_activity_finish before it opens a chat, which closes this one.
 */
public class ChatInterfaceActivity extends BasePersenterAppCompatActivity<ChatPersenter> implements View.OnClickListener {
    private ActivityChatInterfaceBinding viewBind;
    private String userId;

    private Subscriber subscriber = new SubscriberImp<ChatInterfaceActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            if ("key_im_activity_finish".equals(message.getTag())) {
                finish();
            }
        }
    };

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityChatInterfaceBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("key_im_info");
        EventPool.getDefault().register(subscriber, "event_im");
        viewBind.title.setText(userId);
        viewBind.back.setOnClickListener(this);

        // The conversation id of a one-to-one chat is the other user's id.
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EaseConstant.EXTRA_CONVERSATION_ID, userId);
        bundle.putInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    /**
     * The title shows the user's id until the user's name arrives.
     */
    @Override
    public void initData() {
        getPresenter().getPersonInfo(userId, new BridgeCallBack<PersonInfo>() {
            @Override
            public void success(PersonInfo data) {
                if (data != null && EmptyUtils.isNotEmpty(data.getName())) {
                    viewBind.title.setText(data.getName());
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errDes);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventPool.getDefault().unregister(subscriber);
        // The chat showed its messages as read, so the unread counts change.
        EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
    }
}
