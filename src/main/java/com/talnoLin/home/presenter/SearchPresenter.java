/*
 * Presenter for the search screen, typed to SearchContract.View. It forwards full-text search,
 * keyword, search-history, reservation and follow requests to ApiHomeModel, ApiLiveModle and
 * ApiMyModle. Each method looks up its model through ApiModleHelper for this presenter and passes
 * a new ViewRequestBridge around the caller's callback, so results arrive only through that
 * callback.
 */
package com.talnoLin.home.presenter;

import com.talnoLin.home.contract.SearchContract;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiHomeModel;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View> {
    /**
     * 语音识别接口 : 获取全文检索基本信息
     * @param callBack
     */
    public void getSreech(BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getSreech(
                new ViewRequestBridge(this, callBack));
    }

    /**
     * 热门关键字
     * @param keyword
     * @param callBack
     */
    public void getFullTextByKeyword(String keyword,BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getFullTextByKeyword(keyword,
                new ViewRequestBridge(this, callBack));
    }

    /**
     * 全文检索 分页多条件查询接口
     * @param keyword
     * @param type
     * @param firstSearch
     * @param lastSorts
     * @param callBack
     */
    public void getFullTextContent(String keyword,String type,int firstSearch,List<?> lastSorts, BridgeCallBack callBack){
        // keyword, type, firstSearch and lastSorts reach the model unchanged. lastSorts is typed
        // List<?>, so any element type compiles here and the model call decides what it accepts.
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getFullTextContent(keyword,
                type,
                firstSearch,
                lastSorts,
                new ViewRequestBridge(this, callBack));
    }

    /**
     * Same reserve request as in LivePresenter, so a search view can reserve a live report without
     * holding a LivePresenter.
     */
    public void reserve(int isReserve, String liveReportId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).reserve(isReserve, liveReportId, new ViewRequestBridge(this, callBack));
    }

    public void getSearchHistory(BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getSearchHistory(
                new ViewRequestBridge(this, callBack));
    }
    public void clearSearchHistory(BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).clearSearchHistory(
                new ViewRequestBridge(this, callBack));
    }
    /**
     * cancalFollow and follow both take a list of user ids, so several users can be unfollowed or
     * followed in one request.
     */
    public void cancalFollow(List<String> userIds, BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).cancalFollow(userIds,new ViewRequestBridge(this, callBack));
    }

    public void follow(List<String> userIds, BridgeCallBack callBack){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).follow(userIds,new ViewRequestBridge(this, callBack));
    }

}
