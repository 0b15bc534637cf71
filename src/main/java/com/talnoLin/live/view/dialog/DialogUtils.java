/*
 * Static factories that each build and return a new dialog, not yet shown, for live-room settings
 * and prompts; nothing is shared between calls, so every call yields a fresh instance. The
 * select-style factories set a title, normal and selected text colors, and an item list. Each item
 * carries a display name, an initial selection flag and a tag value. The hint factories set a
 * description and button texts on a PublicHintDialog of STYLE_1. Showing the dialog and reacting
 * to its result are left to the caller.
 */
package com.talnoLin.live.view.dialog;

import android.graphics.Color;
import android.text.TextUtils;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;

/**
 * description : 弹框工具
 */
public class DialogUtils {

    /**
     * 频道
     */
    public static PublicSelectStyleDialog channel() {
        // Adds no items, so the dialog is returned with an empty list and nothing selected.
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(1, true);
        dialog.setTitle("频道");
        // The close icon is switched off here and in meetingFrom; definition through
        // isHideAudienceInfo switch it on.
        dialog.setEnabledCloseIcon(false);
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#2F80ED"));
        return dialog;
    }

    public static PublicSelectStyleDialog meetingFrom() {
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(2, true);
        dialog.setTitle("会议形式");
        dialog.setEnabledCloseIcon(false);
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#2F80ED"));
        // Neither option starts selected, and the tags are MeetForm constants rather than strings,
        // so the chosen item's tag is the enum value itself.
        dialog.addItem(new PublicSelect().setName("线上会议").setSelect(false).setTag(ILiveInfoProxy.MeetForm.ONLINE));
        dialog.addItem(new PublicSelect().setName("线上会议+线下会议").setSelect(false).setTag(ILiveInfoProxy.MeetForm.ALL));
        return dialog;
    }


    /**
     * 清晰度
     */
    public static PublicSelectStyleDialog definition() {
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(2, true);
        dialog.setTitle("清晰度");
        dialog.setEnabledCloseIcon(true);
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#000000"));
        // Tags are plain string codes; 720P starts selected, while 360P leaves its select flag
        // unset.
        dialog.addItem(new PublicSelect().setName("标清 （360P）").setTag("D_360P"));
        dialog.addItem(new PublicSelect().setName("高清（720P）").setTag("D_720P").setSelect(true));
        return dialog;
    }

    public static PublicSelectStyleDialog audienceVisibility(String audienceVisibility) {
        // hasSelect records whether the argument equals one of the five VisibleRange values; for
        // example "xyz" matches none, leaves it false and makes the public item below the
        // preselected one.
        boolean hasSelect = false;
        if (TextUtils.equals(ILiveInfoProxy.VisibleRange.ALL.getValue(), audienceVisibility)) {
            hasSelect = true;
        } else if (TextUtils.equals(ILiveInfoProxy.VisibleRange.FOLLOWMY.getValue(), audienceVisibility)) {
            hasSelect = true;
        } else if (TextUtils.equals(ILiveInfoProxy.VisibleRange.MYFOLLOW.getValue(), audienceVisibility)) {
            hasSelect = true;
        } else if (TextUtils.equals(ILiveInfoProxy.VisibleRange.MUTUALFOLLOW.getValue(), audienceVisibility)) {
            hasSelect = true;
        } else if (TextUtils.equals(ILiveInfoProxy.VisibleRange.SELFVISIBLE.getValue(), audienceVisibility)) {
            hasSelect = true;
        }
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(2, true);
        dialog.setTitle("谁可以看");
        dialog.setEnabledCloseIcon(true);
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#000000"));
        // Selected when the argument is ALL or matched nothing, so an unknown value falls back to
        // public while a known one selects its own item.
        dialog.addItem(new PublicSelect().setName("公开：所有人可见")
                .setSelect(!hasSelect || TextUtils.equals(ILiveInfoProxy.VisibleRange.ALL.getValue(), audienceVisibility))
                .setTag(ILiveInfoProxy.VisibleRange.ALL.getValue()));
        // The items are listed in a different order from the checks above; each tag is the
        // VisibleRange string value, so the chosen tag can be compared with the argument in the
        // same way.
        dialog.addItem(new PublicSelect().setName("仅自己可见")
                .setSelect(TextUtils.equals(ILiveInfoProxy.VisibleRange.SELFVISIBLE.getValue(), audienceVisibility))
                .setTag(ILiveInfoProxy.VisibleRange.SELFVISIBLE.getValue()));
        dialog.addItem(new PublicSelect().setName("关注我的人")
                .setSelect(TextUtils.equals(ILiveInfoProxy.VisibleRange.FOLLOWMY.getValue(), audienceVisibility))
                .setTag(ILiveInfoProxy.VisibleRange.FOLLOWMY.getValue()));
        dialog.addItem(new PublicSelect().setName("我关注的人")
                .setSelect(TextUtils.equals(ILiveInfoProxy.VisibleRange.MYFOLLOW.getValue(), audienceVisibility))
                .setTag(ILiveInfoProxy.VisibleRange.MYFOLLOW.getValue()));
        dialog.addItem(new PublicSelect().setName("关注我的和我关注的都可见")
                .setSelect(TextUtils.equals(ILiveInfoProxy.VisibleRange.MUTUALFOLLOW.getValue(), audienceVisibility))
                .setTag(ILiveInfoProxy.VisibleRange.MUTUALFOLLOW.getValue()));
        return dialog;
    }

    public static PublicSelectStyleDialog inviteCall() {
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(2, true);
        dialog.setTitle("连麦设置");
        dialog.setEnabledCloseIcon(true);
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#000000"));
        // Tags are the string codes Guest, All and Closed; All starts selected.
        dialog.addItem(new PublicSelect().setName("仅嘉宾连麦").setTag("Guest"));
        dialog.addItem(new PublicSelect().setName("所有用户可以连麦").setTag("All").setSelect(true));
        dialog.addItem(new PublicSelect().setName("关闭连麦功能").setTag("Closed"));
        return dialog;
    }


    public static PublicSelectStyleDialog isHideAudienceInfo() {
        PublicSelectStyleDialog select = new PublicSelectStyleDialog(2, true);
        select.setTitle("隐藏观众");
        select.setEnabledCloseIcon(true);
        select.setColor(Color.parseColor("#000000"));
        select.setSelectColor(Color.parseColor("#000000"));
        // Tags are Boolean values; the false item starts selected, so the default answer is not to
        // hide.
        select.addItem(new PublicSelect().setName("是").setTag(true));
        select.addItem(new PublicSelect().setName("否").setSelect(true).setTag(false));
        return select;
    }


    public static PublicSelectStyleDialog createCoverType() {
        // No close-icon setting is made here or in createExpenseCount, so the dialog's default
        // applies.
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(1, true);
        dialog.setTitle("选择封面");
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#000000"));
        // The tags Custom and KV tell the album and template choices apart; neither starts
        // selected.
        dialog.addItem(new PublicSelect().setName("相册").setTag("Custom"));
        dialog.addItem(new PublicSelect().setName("模板").setTag("KV"));
        return dialog;
    }


    public static PublicSelectStyleDialog createExpenseCount() {
        PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(1, true);
        dialog.setTitle("是否需要报销直播活动");
        dialog.setColor(Color.parseColor("#000000"));
        dialog.setSelectColor(Color.parseColor("#2F80ED"));

        // The items follow two config flags. Both true adds yes then no; only the unexpense flag
        // adds just no; only the expense flag adds just yes. Both false adds no item at all and
        // returns an empty list. No item starts selected in any case.
        if (ConfigHelper.getInstance().isEmployeeLrUnExpense() && ConfigHelper.getInstance().isEmployeeLrExpense()) {
            dialog.addItem(new PublicSelect().setName("是").setTag(true));
            dialog.addItem(new PublicSelect().setName("否").setTag(false));
        } else if (ConfigHelper.getInstance().isEmployeeLrUnExpense()) {
            //不能报销
            dialog.addItem(new PublicSelect().setName("否").setTag(false));
        } else if (ConfigHelper.getInstance().isEmployeeLrExpense()) {
            //只能报销
            dialog.addItem(new PublicSelect().setName("是").setTag(true));
        }
        return dialog;
    }


    /**
     * The hint factories differ only in description, button texts and agree color; this agree
     * color is also used by the delete, remove and close-video prompts.
     */
    public static PublicHintDialog exitLiveHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("确定离开直播间？");
        hint.setCancelText("取消");
        hint.setAgreeText("退出直播");
        hint.setAgreeColor(Color.parseColor("#FF532E"));
        return hint;
    }

    /**
     * No cancel text or agree color is set, so those keep PublicHintDialog's defaults.
     */
    public static PublicHintDialog pauseLiveHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("暂停直播，观众将无法看到画面");
        hint.setAgreeText("暂停直播");
        return hint;
    }


    /**
     * This and openVideoHint set no agree color, leaving the default.
     */
    public static PublicHintDialog openAudioHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("主持人希望您解除静音");
        hint.setCancelText("保持静音");
        hint.setAgreeText("解除静音");
        return hint;
    }

    public static PublicHintDialog openVideoHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("主持人希望您开启摄像头");
        hint.setCancelText("保持关闭");
        hint.setAgreeText("开启摄像头");
        return hint;
    }


    public static PublicHintDialog deleteMessageHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("是否删除该条评论");
        hint.setCancelText("取消");
        hint.setAgreeText("删除");
        hint.setAgreeColor(Color.parseColor("#FF532E"));
        return hint;
    }


    public static PublicHintDialog anchorSpecialColumnHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("您正在直播，无法进入其他直播间");
        // The cancel button is hidden, so confirm is the single choice; linkSpecialColumnHint does
        // the same.
        hint.setCancelShow(false);
        hint.setAgreeText("确认");
        hint.setAgreeColor(Color.parseColor("#6190D8"));
        return hint;
    }


    public static PublicHintDialog linkSpecialColumnHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("您正在连麦，无法进入其他直播间");
        hint.setCancelShow(false);
        hint.setAgreeText("确认");
        hint.setAgreeColor(Color.parseColor("#6190D8"));
        return hint;
    }


    public static PublicHintDialog audienceSpecialColumnHint() {
        // Unlike the two hints above, this one keeps a cancel button so the user can stay in the
        // current room.
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("是否离开当前直播间");
        hint.setCancelText("取消");
        hint.setAgreeText("确认");
        hint.setAgreeColor(Color.parseColor("#6190D8"));
        return hint;
    }

    public static PublicHintDialog removeChannelHint() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("移出直播间后用户无权限再次进入直播间");
        hint.setCancelText("取消");
        hint.setAgreeText("移出");
        hint.setAgreeColor(Color.parseColor("#FF532E"));
        return hint;
    }

    public static PublicHintDialog netPoorCloseCamera() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("当前网络不佳，建议关闭视频，只进行音频连麦");
        hint.setCancelText("取消");
        hint.setAgreeText("关闭");
        hint.setAgreeColor(Color.parseColor("#FF532E"));
        return hint;
    }


    public static PublicHintDialog linkRealName() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("实名认证后才可以连麦");
        hint.setCancelText("取消");
        hint.setAgreeText("去认证");
        hint.setAgreeColor(Color.parseColor("#6190D8"));
        return hint;
    }

    public static PublicHintDialog publicPlayBack() {
        PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
        hint.setDescribeText("已自动录制，预计2小时左右生成回放，是否公开本次回放？");
        hint.setCancelText("不公开");
        hint.setAgreeText("公开");
        // The agree color matches the confirm-style hints rather than the exit and delete prompts.
        hint.setAgreeColor(Color.parseColor("#6190D8"));
        return hint;
    }


}
