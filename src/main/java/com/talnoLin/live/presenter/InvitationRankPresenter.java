/*
 * Loads the invitation ranking for one piece of content and hands the outcome to
 * InvitaionRankActivity. A success goes to dealInvitation, and a failure goes to dealRequestFailed
 * with its code and message.
 */
package com.talnoLin.live.presenter;

import com.talnoLin.lib_corn.entity.home.RankListItemBean;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.live.details.InvitaionRankActivity;

public class InvitationRankPresenter extends BasePresenter<InvitaionRankActivity> {

    /**
     * Builds its own BridgeCallBack instead of taking one, so results reach the screen only
     * through getView().
     */
    public void getRankList(String contentId, String contentType) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getInvitationRankList(contentId, contentType, new ViewRequestBridge(this, new BridgeCallBack<RankListItemBean>() {
            @Override
            public void success(RankListItemBean rankListItemBean) {
                getView().dealInvitation(rankListItemBean);
            }

            @Override
            public void failed(String code, String errorMessage) {
                getView().dealRequestFailed(code, errorMessage);
            }
        }));
    }
}
