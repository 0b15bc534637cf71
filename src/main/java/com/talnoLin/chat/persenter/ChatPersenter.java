/*
 * Presenter for a chat screen that sends text and image messages through the Hyphenate EMClient
 * chat manager, reads a conversation's history from the SDK, and forwards profile, conversation
 * and unread-count requests to models obtained from ApiModleHelper for this presenter. The request
 * methods return nothing and deliver their results through the caller's BridgeCallBack wrapped in
 * a ViewRequestBridge. search instead returns DaoIM's list directly, and addUserInfo passes all
 * its fields unchanged to DaoIM.insert.
 */
package com.talnoLin.chat.persenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.chat.DBIMUserBean;
import com.talnoLin.lib_corn.model.ApiChatModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.sql.DaoIM;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.util.ArrayList;
import java.util.List;

public class ChatPersenter extends BasePresenter {
    public void sendTextMsg(String message, String mChatId, int type) {
        EMMessage mMessage = EMMessage.createTxtSendMessage(message, mChatId);
        // A type of 2 switches the message to group chat; any other value keeps the default chat
        // type set by createTxtSendMessage.
        if (type == 2) {
            mMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(mMessage);
    }

    public void sendImgMsg(String message, String mChatId, int type) {
        // Here message is the image file path, and false asks the SDK to send a compressed image
        // rather than the original file.
        EMMessage mMessage = EMMessage.createImageSendMessage(message, false, mChatId);
        if (type == 2) {
            mMessage.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(mMessage);
    }

    public List<EMMessage> getMessage(String mChatId, String mLastMessage, int type) {
        EMConversation mConversation = EMClient.getInstance().chatManager().getConversation(mChatId);
        // When no conversation exists for this id, an empty list is returned instead of null, so
        // callers can iterate without a check.
        if (mConversation == null) {
            return new ArrayList<>();
        }
        // 获取此会话的消息
        List<EMMessage> messages = null;
        // With a non-empty mLastMessage and a non-zero type, every message already loaded in the
        // conversation is returned. Otherwise type is passed to loadMoreMsgFromDB as the page
        // size, so (null, 20) loads a page of 20 from the store.
        if (mLastMessage != null && mLastMessage.length() != 0 && type != 0) {
            messages = mConversation.getAllMessages();
        } else {
            messages = mConversation.loadMoreMsgFromDB(mLastMessage, type);
        }
        return messages;
    }

    public void getPersonInfo(String mChatId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(mChatId,new ViewRequestBridge(this, callBack));
    }

    public void conversations(List<String> mChatId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).conversations(mChatId,new ViewRequestBridge(this, callBack));
    }

    public List<DBIMUserBean> search(String userId) {
        return ApiModleHelper.getInstance().getModle(this,DaoIM.class).search(userId);
    }

    public void addUserInfo(String user_Id,String nickName,String userIcon,String email
            ,String phone ,int age,String desc,String birth,String ext) {
        ApiModleHelper.getInstance().getModle(this,DaoIM.class).insert(user_Id,nickName,userIcon,email
                ,phone,age,desc,birth,ext);
    }

    public void unreadCount(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this,ApiChatModel.class).unreadCount(new ViewRequestBridge(this,callBack));
    }
 }
