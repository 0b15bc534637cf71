/*
 * Builds share links and invitation texts for a live meeting. The two link methods ask
 * ApiLiveModle for a link using the meeting id, the share type and the current user's id, and pass
 * the reply to the caller's block through a ViewRequestBridge bound to this presenter. The three
 * format methods turn the meeting name, its planned time range and a URL into plain multi-line
 * text ready to copy or send.
 */
package com.talnoLin.live.presenter;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.IView;

public abstract class BaseLivePresenter<V extends IView> extends BasePresenter<V> {


    /**
     * 获取分享--会议主持人地址
     */
    public void getPCShareLink(ILiveInfoProxy liveInfoProxy, ShareCode.PC type, BridgeCallBack block) {
        // The user id is read from UserInfoHelper at call time, so the link is requested for
        // whoever is logged in at that moment.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getPCShareLink(liveInfoProxy.getId(), type, UserInfoHelper.getInstance().getUserId(), new ViewRequestBridge(this, block));
    }

    /**
     * 获取分享--H5专用接口
     * 嘉宾 观众
     */
    public void getH5ShareLink(ILiveInfoProxy liveInfoProxy, ShareCode.H5 h5, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getH5ShareLink(liveInfoProxy.getId(), h5, UserInfoHelper.getInstance().getUserId(), new ViewRequestBridge(this, block) {
        });
    }

    public String formatPcLiveLink(ILiveInfoProxy liveInfoProxy, String url) {

        StringBuffer sb = new StringBuffer();
        sb.append("会议名称：").append(liveInfoProxy.getReportName()).append("\n").append("\n");
        // The stored time is parsed as "yyyy-MM-dd HH:mm:ss" and rewritten as "yyyy-MM-dd HH:mm",
        // so the seconds are dropped from the text.
        sb.append("会议时间：").append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfoProxy.getReportPlanStartTime()));
        // The end time is optional: when present the line reads "start 至 end", otherwise it shows
        // the start time alone.
        if (!EmptyUtils.isEmpty(liveInfoProxy.getReportPlanEndTime()))
            sb.append(" 至 ").append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfoProxy.getReportPlanEndTime()));
        sb.append("\n").append("\n");
        sb.append("主持人链接：").append(url);
        return sb.toString();
    }

    /**
     * Guest text: a greeting line, the same name and time block, the guest link, and a closing
     * note that the app must be installed and real-name verification done before joining for the
     * first time.
     */
    public String formatInvitedGuestsLink(ILiveInfoProxy liveInfoProxy, String url) {

        StringBuffer sb = new StringBuffer();
        sb.append("您好，诚邀您作为嘉宾参加康源学术交流会议。").append("\n");
        sb.append("\n").append("会议名称：").append(liveInfoProxy.getReportName()).append("\n").append("\n");
        sb.append("会议时间：").append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfoProxy.getReportPlanStartTime()));
        if (!EmptyUtils.isEmpty(liveInfoProxy.getReportPlanEndTime()))
            sb.append(" 至 ").append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfoProxy.getReportPlanEndTime()));
        sb.append("\n").append("\n");
        sb.append("嘉宾专属链接：").append(url);
        sb.append("\n").append("\n");
        sb.append("注意： 首次入会前，需安装康源App 完成实名认证哦！");
        return sb.toString();
    }

    /**
     * Audience text: like the guest text but with the audience link and without the closing note.
     */
    public String formatInvitedAudienceLink(ILiveInfoProxy liveInfoProxy, String url) {

        StringBuffer sb = new StringBuffer();
        sb.append("您好，诚邀您参加康源学术交流会议。").append("\n");
        sb.append("\n").append("会议名称：").append(liveInfoProxy.getReportName()).append("\n").append("\n");
        sb.append("会议时间：").append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfoProxy.getReportPlanStartTime()));
        if (!EmptyUtils.isEmpty(liveInfoProxy.getReportPlanEndTime()))
            sb.append(" 至 ").append(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfoProxy.getReportPlanEndTime()));
        sb.append("\n").append("\n");
        sb.append("点击观众链接入会：").append(url);
        return sb.toString();
    }
}
