/*
 * Shows the signed-in user's one-to-one chat conversations from the Hyphenate SDK, newest first
 * with profile data, and lets the user open, delete or mark them read. Every reload runs through
 * getChat, which refills map from the SDK, drops group-type conversations, sorts the ids into
 * idList and copies them into idList1, then fetches profiles whose arrival on the handler (what 3)
 * redraws the adapter. idList, map and userMap feed the adapter for the all tab; the screen tab
 * (type 2) swaps in map2, userMap2 and a presenter-filtered idList built from idList1, and the all
 * tab restores idList from idList1. SDK listeners and EventPool events end in getChat, so the list
 * follows new messages, read receipts, identity switches and logout. initView creates the adapter
 * and registers every listener, and onDestroy removes them along with queued handler messages.
 */
package com.talnoLin.chat.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.chat.databinding.FragmentConversationlistBinding;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.talnoLin.chat.MsgClickListener;
import com.talnoLin.chat.adapter.MessageAdapter;
import com.talnoLin.chat.persenter.ChatPersenter;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnChatClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * @Description 会话列表
 **/
public class ConversationListFragment extends BasePersenterFragment<ChatPersenter> implements View.OnClickListener {
    private FragmentConversationlistBinding viewBinding;
    /**
     * Profiles keyed by the ids they were requested with, merged in by handler case 3 and handed
     * to the adapter for the all tab; getChat empties it before each reload.
     */
    private Map<String, EMUserInfo> userMap = new HashMap<>();
    /**
     * Filtered conversations keyed by conversation id; the adapter is built with it, and
     * sortListByValue locks on it while walking its values.
     */
    private Map<String, EMConversation> map = new HashMap<>();
    private List<String> idList = new ArrayList<>();
    /**
     * userMap2, map2 and idList2 hold only the entries the presenter returned for the screen tab;
     * conversations() rebuilds all three on each non-empty result.
     */
    private Map<String, EMUserInfo> userMap2 = new HashMap<>();
    private Map<String, EMConversation> map2 = new HashMap<>();
    private List<String> idList2 = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * Full sorted id list from the last getChat; onClick restores idList from it for the all tab,
     * and conversations() sends it to the presenter as the input to filter.
     */
    private List<String> idList1 = new ArrayList<>();
    private EMMessageListener msgListener;
    private EMConversationListener conversationListener;
    private Map<String, EMConversation> map1;
    /**
     * 1 while the all tab is active, 2 while the screen tab is active; handler case 3 reads it to
     * decide whether new profiles redraw the full list or re-run the filter.
     */
    private int type = 1;
    /**
     * Identity switches are matched on the event's what value; every other event is matched on its
     * tag.
     */
    private Subscriber subscriber = new SubscriberImp<ConversationListFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getWhat()) {
                case "event_identity_swith":
                    //身份切换
                    if (UserInfoHelper.getInstance().isLogin()) {
                        // Relabels the screen button for the new role before the refresh reloads
                        // the list.
                        isDoctor();
                        viewBinding.swipe.refresh();
                    }
                    break;
                default:
                    switch (message.getTag()) {
                        case "all_login_out":
                            //im登出
                            map.clear();
                            idList.clear();
                            adapter.notifyData();
                            viewBinding.dataNull.setVisibility(View.VISIBLE);
                            viewBinding.screenBtn.setText("医药代表");
                            break;
                        // Pushed by every SDK listener in msgLister; the reload only happens while
                        // logged in.
                        case "key_im_message_push":
                            if (UserInfoHelper.getInstance().isLogin()) {
                                getChat();
                            }
                            break;
                        case "key_im_login_error":
                            //im登陆失败
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentConversationlistBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        viewBinding.recyclerview.setVisibility(View.VISIBLE);
        viewBinding.dataNull.setVisibility(View.GONE);
        // Registers for the what values the subscriber handles; onDestroy unregisters it.
        EventPool.getDefault().register(subscriber, "event_im", "event_all", "event_identity_swith");
        isDoctor();
        // The adapter starts on idList and map; getChat and the tab switches refill these and
        // re-point the adapter with setMap and setUserMap.
        adapter = new MessageAdapter(idList, map);
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(), 1, 10, 0));
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        // When logged out, restore ends the refresh state here, because getChat, which normally
        // ends it, is not called.
        viewBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                if (UserInfoHelper.getInstance().isLogin()) {
                    getChat();
                } else {
                    viewBinding.swipe.restore();
                }
            }
        });

        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                // Retries leave the adapter's paging state as it is; only a fresh load-more
                // advances it.
                if (!isRetry) {
                    adapter.updateLoadParamet();
                }
            }
        });
        adapter.setOnChatClickListener(new OnChatClickListener() {
            @Override
            public void onClick(String key, String info) {
                // Opens the chat screen with the conversation id under key_im_info.
                Intent intent = new Intent(getContext(), ChatInterfaceActivity.class);
                intent.putExtra("key_im_info", key);
                startActivity(intent);
            }
        });
        adapter.setOnDelClickListener(new OnChatClickListener() {
            @Override
            public void onClick(String key, String info) {
                PublicHintDialog dialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
                dialog.setDescribeText("是否删除聊天记录？");
                dialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAgree() {
                        // The true flag asks the SDK to drop the conversation's stored messages as
                        // well; event_unread_swith then tells unread counters to refresh before
                        // the list reloads.
                        EMClient.getInstance().chatManager().deleteConversation(key, true);
                        EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
                        getChat();
                    }
                });
                dialog.show(getActivity());
            }
        });
        adapter.setOnReadClickListener(new OnChatClickListener() {
            @Override
            public void onClick(String id, String info) {
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id);
                if (conversation != null) {
                    // The ack goes out before markAllMessagesAsRead because sendChannelAck returns
                    // early once the unread count is zero.
                    sendChannelAck(id);
                    conversation.markAllMessagesAsRead();
                    EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
                }
                // Reloads even when the conversation was not found, so the list matches what the
                // SDK still holds.
                getChat();
            }
        });
        // Registers the SDK message and conversation listeners; onDestroy removes them.
        msgLister();
        // The all tab starts active with its button disabled, matching type = 1; onClick keeps
        // exactly one of the two buttons disabled.
        viewBinding.allBtn.setEnabled(false);
        viewBinding.screenBtn.setEnabled(true);
        viewBinding.allBtn.setOnClickListener(this);
        viewBinding.screenBtn.setOnClickListener(this);
        ChatHomeFragment fragment = new ChatHomeFragment();
        fragment.setMsgClickListener(new MsgClickListener() {
            @Override
            public void onClick() {
                cleanAll();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == viewBinding.allBtn) {
            // Switching back to all needs no reload: idList is refilled from the saved idList1 and
            // the adapter is pointed back at the full map and userMap.
            type = 1;
            // The empty state here is decided by map, the filtered conversations, before idList is
            // restored.
            if (map.size() == 0) {
                viewBinding.recyclerview.setVisibility(View.GONE);
                viewBinding.dataNull.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerview.setVisibility(View.VISIBLE);
                viewBinding.dataNull.setVisibility(View.GONE);
            }
            viewBinding.allBtn.setEnabled(false);
            viewBinding.screenBtn.setEnabled(true);
            idList.clear();
            idList.addAll(idList1);
            adapter.setMap(map);
            adapter.setUserMap(userMap);
            adapter.notifyData();
        } else if (view == viewBinding.screenBtn) {
            // The screen tab is built by conversations(), which filters idList1 through the
            // presenter asynchronously, so the rows change when its callback runs.
            type = 2;
            conversations();
            viewBinding.allBtn.setEnabled(true);
            viewBinding.screenBtn.setEnabled(false);
        }
    }

    private void imLoginSuc() {
        if (UserInfoHelper.getInstance().isLogin()) {
            viewBinding.swipe.refresh();
        }
    }

    @Override
    public void initData() {
        // The first load goes through the refresh control and is skipped when logged out.
        if (UserInfoHelper.getInstance().isLogin()) {
            viewBinding.swipe.refresh();
        }
    }

    public void isDoctor() {
        // The screen button's label depends on the user's role.
        if (UserInfoHelper.getInstance().isDoctor()) {
            viewBinding.screenBtn.setText("医药代表");
        } else {
            viewBinding.screenBtn.setText("目标客户");
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Rebuilds the list from the SDK's local conversations: clears state, keeps non-group
     * conversations, sorts ids newest first into idList and idList1, and fetches profiles; rows
     * are redrawn when those arrive through handler case 3. Any swipe refresh in progress is ended
     * here.
     */
    public void getChat() {
        map.clear();
        userMap.clear();
        idList.clear();
        // This local shadows the map1 field; getChat(map1) removes entries from the returned map
        // itself.
        Map<String, EMConversation> map1 = EMClient.getInstance().chatManager().getAllConversations();
        map1 = getChat(map1);
        map.putAll(map1);
        // With no conversations the adapter is re-pointed and redrawn at once, since no profile
        // fetch follows to trigger handler case 3.
        if (map.size() == 0) {
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.dataNull.setVisibility(View.VISIBLE);
            adapter.setMap(map);
            adapter.setUserMap(userMap);
            adapter.notifyData();
            if (viewBinding.swipe.isRefresh()) {
                viewBinding.swipe.restore();
                adapter.resetLoadParamet();
            }
        } else {
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.dataNull.setVisibility(View.GONE);
            // Only a refresh started by the swipe control is ended, and the adapter's paging state
            // is reset with it.
            if (viewBinding.swipe.isRefresh()) {
                viewBinding.swipe.restore();
                adapter.resetLoadParamet();
            }
            idList1.clear();
            // Sorting skips conversations with no messages, so idList can still be empty here even
            // though map is not.
            idList.addAll(sortListByValue());
            idList1.addAll(idList);
            if (idList1 != null && idList1.size() > 0) {
                getUserInfo();
            } else {
                viewBinding.recyclerview.setVisibility(View.GONE);
                viewBinding.dataNull.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns conversation ids newest first. Each conversation with messages is keyed by its ext
     * field when that holds a timestamp, else by its last message's time, and MapKeyComparator
     * keeps the TreeMap keys descending. Example: a at 300, b at 100, c at 300 gives 300 to [a, c]
     * and 100 to [b], so [a, c, b]. An exception is printed and the list built so far is returned,
     * empty if the failure came while reading conversations.
     */
    public List<String> sortListByValue() {
        List<String> oriList = new ArrayList<>();
        try {
            Map<Long, List<String>> timesMap = new TreeMap<Long, List<String>>(new MapKeyComparator());
            synchronized (map) {
                for (EMConversation conversation : map.values()) {
                    // Conversations with no loaded messages are left out, so they never get a row.
                    if (conversation.getAllMessages().size() != 0) {
                        String ext = conversation.getExtField();
                        // The ext field wins over the last message time only when EaseCommonUtils
                        // accepts it as a timestamp, which keeps Long.valueOf from being fed other
                        // text.
                        if (!TextUtils.isEmpty(ext) && EaseCommonUtils.isTimestamp(ext)) {
                            addTime(timesMap, Long.valueOf(ext), conversation.conversationId());
                        } else {
                            addTime(timesMap, conversation.getLastMessage().getMsgTime(), conversation.conversationId());
                        }
                    }
                }
            }
            // Ids sharing the same time are kept together under one key.
            for (List<String> ids : timesMap.values()) {
                oriList.addAll(ids);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oriList;
    }

    /**
     * Appends id to the list stored under time, creating that list on first use, so equal times
     * never overwrite each other; ids under one key keep the order map yields them in.
     */
    private void addTime(Map<Long, List<String>> timesMap, Long time, String id) {
        List<String> ids = timesMap.get(time);
        if (ids == null) {
            ids = new ArrayList<>();
            timesMap.put(time, ids);
        }
        ids.add(id);
    }

    // 基于 key值 降序
    static class MapKeyComparator implements Comparator<Long> {
        @Override
        public int compare(Long time1, Long time2) {
            return Long.compare(time2, time1);
        }
    }

    /**
     * Removes group, chat room, discussion group and help desk conversations from emMap in place
     * and returns the same map, so only other types such as one-to-one chats stay. Keys are copied
     * into a list first so removals do not happen while iterating the map's live key set.
     */
    public Map<String, EMConversation> getChat(Map<String, EMConversation> emMap) {
        Set<String> key = emMap.keySet();
        List<String> list = new ArrayList<>(key);
        for (int i = 0; i < list.size(); i++) {
            switch (emMap.get(list.get(i)).getType()) {
                case GroupChat:
                case ChatRoom:
                case DiscussionGroup:
                case HelpDesk:
                    emMap.remove(list.get(i));
                    break;
            }
        }
        return emMap;
    }

    /**
     * Fetches profiles for every id in idList1 in one request; the ids are conversation ids, so
     * userMap can later be read by conversation id as conversations() does.
     */
    public void getUserInfo() {
        String[] id = idList1.toArray(new String[idList1.size()]);
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(
                id, new EMValueCallBack<Map<String, EMUserInfo>>() {

                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        // The profiles are merged and the list redrawn through the handler with
                        // what 3 rather than directly in this callback. Each profile is also handed
                        // to the presenter for caching.
                        handler.obtainMessage(3, value).sendToTarget();
                        //缓存网络请求回来的数据
                        for (EMUserInfo userInfo : value.values()) {
                            getPresenter().addUserInfo(userInfo.getUserId(), userInfo.getNickName(), userInfo.getAvatarUrl(), userInfo.getEmail(), userInfo.getPhoneNumber(), userInfo.getGender(), userInfo.getSignature(), userInfo.getBirth(), userInfo.getExt());
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // Failures are only logged, and no redraw is posted for this load.
                        Logger.e(getClass(), errorMsg);
                    }
                });
    }

    /**
     * Marks every conversation read and reloads. Acks go out for each id in idList before
     * markAllConversationsAsRead, because sendChannelAck skips conversations whose unread count is
     * already zero. A NullPointerException is logged and the reload still runs.
     */
    public void cleanAll() {
        try {
            for (int i = 0; i < idList.size(); i++) {
                sendChannelAck(idList.get(i));
            }
            EMClient.getInstance().chatManager().markAllConversationsAsRead();
            EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
        } catch (NullPointerException e) {
            Logger.e(this, e.toString());
        }

        getChat();
    }

    /**
     * Reloads are posted to the handler rather than run inside the SDK callbacks, so getChat and
     * the view updates run on the handler's looper thread.
     */
    public void msgLister() {
        msgListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Every callback reloads the list through the handler (what 2), new messages after
                // a delay. Each also pushes key_im_message_push, which the
                // subscriber answers with another getChat when logged in.
                handler.sendEmptyMessageDelayed(2, 2000);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // The other message callbacks reload without the delay used for newly received
                // messages.
                handler.sendEmptyMessage(2);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                handler.sendEmptyMessage(2);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                handler.sendEmptyMessage(2);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                handler.sendEmptyMessage(2);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                handler.sendEmptyMessage(2);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        // Only read events from the conversation listener trigger a reload; conversation updates
        // are ignored.
        conversationListener = new EMConversationListener() {
            @Override
            public void onCoversationUpdate() {

            }

            @Override
            public void onConversationRead(String from, String to) {
                handler.sendEmptyMessage(2);
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_message_push").setMainThread(true));
            }
        };
        EMClient.getInstance().chatManager().addConversationListener(conversationListener);
    }

    /**
     * Built with the no-argument constructor, so it delivers to the looper of the thread that
     * created the fragment. what 2 reloads through getChat; what 3 carries the fetched profile
     * map.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (viewBinding.swipe.isRefresh()) {
                        viewBinding.swipe.restore();
                        adapter.resetLoadParamet();
                        map.clear();
                        idList.clear();
                        idList1.clear();
                    }
                    map1 = EMClient.getInstance().chatManager().getAllConversations();
                    //进行删除操作
                    map1 = getChat(map1);
                    map.putAll(map1);
                    //按照key值排序
                    idList.addAll(sortListByValue());
                    idList1.addAll(idList);
                    if (idList1 != null && idList1.size() > 0) {
                        getUserInfo();
                    } else {
                        viewBinding.recyclerview.setVisibility(View.GONE);
                        viewBinding.dataNull.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    getChat();
                    break;
                case 3:
                    // Profiles are merged into userMap, then the active tab decides the redraw:
                    // type 1 hands the full maps to the adapter, type 2 re-runs the presenter
                    // filter so the screened rows pick up the new profiles.
                    userMap.putAll((Map<String, EMUserInfo>) msg.obj);
                    switch (type) {
                        case 1:
                            adapter.setMap(map);
                            adapter.setUserMap(userMap);
                            adapter.notifyData();
                            break;
                        case 2:
                            conversations();
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Asks the presenter to filter idList1 and, on a non-empty result, shows only those ids:
     * idList takes the returned order, and map2 and userMap2 are built by looking each id up in
     * map and userMap before being set on the adapter. An empty or missing result shows the empty
     * view; a failure changes nothing.
     */
    public void conversations() {
        getPresenter().conversations(idList1, new BridgeCallBack<List<String>>() {
            @Override
            public void success(List<String> data) {
                if (EmptyUtils.isNotEmpty(data) && !data.isEmpty()) {
                    idList.clear();
                    idList2.clear();
                    map2.clear();
                    userMap2.clear();
                    idList2.addAll(data);
                    idList.addAll(data);
                    for (String conversationId : idList2) {
                        map2.put(conversationId, map.get(conversationId));
                        userMap2.put(conversationId, userMap.get(conversationId));
                    }
                    adapter.setMap(map2);
                    adapter.setUserMap(userMap2);
                    adapter.setData(idList);
                    adapter.notifyData();
                    viewBinding.recyclerview.setVisibility(View.VISIBLE);
                    viewBinding.dataNull.setVisibility(View.GONE);
                } else {
                    viewBinding.recyclerview.setVisibility(View.GONE);
                    viewBinding.dataNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * 发送已读回执
     */
    private void sendChannelAck(String cid) {
        // Read acks are sent only when the EaseIM config enables channel acks, and only for
        // existing conversations with unread messages. A HyphenateException is printed and not
        // passed on, so callers go on to mark messages read anyway.
        if (EaseIM.getInstance().getConfigsManager().enableSendChannelAck()) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(cid);
            if (conversation == null || conversation.getUnreadMsgCount() <= 0) {
                return;
            }

            try {
                EMClient.getInstance().chatManager().ackConversationRead(cid);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventPool events from reaching this fragment once it is destroyed.
        EventPool.getDefault().unregister(subscriber);
        // Removes the listeners registered in msgLister and the reloads they queued.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        EMClient.getInstance().chatManager().removeConversationListener(conversationListener);
        // The null token matches every queued message, including pending profile posts with what
        // 3.
        handler.removeCallbacksAndMessages(null);
    }
}
