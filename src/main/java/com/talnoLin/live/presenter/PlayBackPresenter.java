/*
 * Handles playback of a recorded live. It builds its base with the live info and SDK use turned
 * off. It filters cloud records down to the public ones and sends follow and like requests. Every
 * live-room method of the contract is either empty or returns null here.
 */
package com.talnoLin.live.presenter;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.util.ArrayList;
import java.util.List;

public class PlayBackPresenter extends BaseLivePresenterImpl {

    public PlayBackPresenter(LiveInfo liveInfo) {
        super(liveInfo, false);
    }

    /**
     * Always returns a new list, empty for null input, and keeps only records whose isPublic flag
     * is 1, in their original order. For example, flags [1, 0, 1] yield two records.
     */
    public List<CloudRecord> formatPublic(List<CloudRecord> cloudRecords) {
        List<CloudRecord> temp = new ArrayList<>();
        if (cloudRecords == null) {
            return temp;
        }
        for (CloudRecord cloudRecord : cloudRecords) {
            if (cloudRecord.getIsPublic() == 1) {
                temp.add(cloudRecord);
            }
        }
        return temp;
    }

    /**
     * Returns null rather than a subscription, as do the other getters below, so callers must
     * allow for a null result.
     */
    @Override
    public CustomSubscriber getSpecialColumn(String id, BridgeCallBack callBack) {
        return null;
    }

    @Override
    public void getNoticeList(BridgeCallBack callBack) {

    }

    @Override
    public CustomSubscriber getOnLineList(BridgeCallBack callBack) {
        return null;
    }

    @Override
    public void enterLive(BridgeCallBack callBack) {

    }

    @Override
    public void leaveLive() {

    }

    @Override
    public CustomSubscriber getRoomUserInfo(String userId, BridgeCallBack callBack) {
        return null;
    }

    @Override
    public CustomSubscriber getRoomUidUserInfo(int uid, BridgeCallBack callBack) {
        return null;
    }


    @Override
    public void destroy() {

    }


    @Override
    public void updateIntroduce() {

    }

    @Override
    public void getIntroduce(BridgeCallBack callBack) {

    }

    /**
     * Sends the whole list of user ids in one follow request.
     */
    public void follow(List<String> userIds, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).follow(userIds, new ViewRequestBridge(this, callBack));
    }

    /**
     * All four arguments go into a single like request, and the result goes to callBack.
     */
    public void like(String contentId, String userId, String contentType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).like(contentId, userId, contentType, new ViewRequestBridge(this, callBack));
    }

    @Override
    public void sysGuest() {

    }
}
