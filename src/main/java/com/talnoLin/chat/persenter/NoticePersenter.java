/*
 * Presenter for a notice screen in which every method fetches a model for this presenter from
 * ApiModleHelper and forwards its arguments unchanged. Each call wraps the caller's BridgeCallBack
 * in a ViewRequestBridge, so results arrive through the callback and nothing is returned. Seven
 * methods go to ApiChatModel for the overview, paged lists, marking read and deleting. reserve
 * goes to ApiLiveModle, and follow and cancalFollow send a list of strings to ApiMyModle.
 */
package com.talnoLin.chat.persenter;

import com.talnoLin.lib_corn.model.ApiChatModel;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.util.List;

public class NoticePersenter extends BasePresenter {
    public void overview(String cmd, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).overview(cmd,new ViewRequestBridge(this, callBack));
    }

    /**
     * page is passed through without checks, so its numbering and range follow
     * ApiChatModel.getInfo.
     */
    public void getInfo(String cmd, int page, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).getInfo(cmd,page,new ViewRequestBridge(this, callBack));
    }

    /**
     * Mark-as-read comes in three scopes: this one takes no arguments, markread names a cmd and an
     * id, and markreadByType takes a type string.
     */
    public void markreadAll(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).markreadAll(new ViewRequestBridge(this, callBack));
    }

    public void markread(String cmd, String id, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).markread(cmd,id,new ViewRequestBridge(this, callBack));
    }

    public void markreadByType(String type, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).markreadByType(type,new ViewRequestBridge(this, callBack));
    }

    /**
     * Unlike delete below, which takes only the callback, deleteByType names a cmd and an id.
     */
    public void deleteByType(String cmd, String id, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).deleteByType(cmd,id,new ViewRequestBridge(this, callBack));
    }

    public void delete(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiChatModel.class).delete(new ViewRequestBridge(this, callBack));
    }

    public void reserve(int command,String liveId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).reserve(command,liveId,new ViewRequestBridge(this, callBack));
    }

    public void cancalFollow(List<String> mList, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).cancalFollow(mList,new ViewRequestBridge(this, callBack));
    }

    public void follow(List<String> mList, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).follow(mList,new ViewRequestBridge(this, callBack));
    }

}
