/*
 * Lets the user pick people from one or two lists and send them a share card, a user card or a
 * file through the live presenter. The user's role decides the pages: a doctor gets two
 * ShareUserFragment pages and anyone else gets one. A page's index in fragments is also its key in
 * mapSelectAll, which drives the select-all button text, and the fragments report each selection
 * change back through the CallBack methods. The setters must be called before the share button is
 * tapped, and sending needs the presenter from the one-argument constructor.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.chat.CustomMessageBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogUserListBinding;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.room.ShareUserFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ShareUserListDialog extends BaseDialog<LrDialogUserListBinding> implements ShareUserFragment.CallBack {

    private List<TabLayout.Tab> tabs = new ArrayList<>();
    private List<ShareUserFragment> fragments = new ArrayList<>();
    /**
     * Keyed by page index; true means the next tap on the select-all button selects everything on
     * that page and false means it clears it. onCreate puts an entry for every page, so the
     * unboxing reads in the tab listener and the select-all click always find a value.
     */
    private Map<Integer, Boolean> mapSelectAll = new HashMap<>();
    /**
     * Changed only by tab selection and starts at 0; the share button reads the recipients from
     * the page at this index.
     */
    private int fragmentSelected = 0;
    private LiveContract.ILivePresenter presenter;
    /**
     * A non-empty link makes the share button build a share_url card and takes priority over
     * customShareMsg, which is used only when link is empty.
     */
    private String link;
    private CustomMessageBean customShareMsg;
    /**
     * When non-null, the selection is sent as a file attachment instead of as a custom message.
     */
    private FileMessage fileMessage;

    /**
     * The fragment framework recreates dialogs through a public no-argument constructor; this one
     * leaves presenter null.
     */
    public ShareUserListDialog() {
    }

    public ShareUserListDialog(LiveContract.ILivePresenter presenter) {
        this.presenter = presenter;
    }

    public void setFileMessage(FileMessage fileMessage) {
        this.fileMessage = fileMessage;
    }

    /**
     * Called by a page after an item is selected; once every item on the current page is selected,
     * the page switches to the clear state. For example, with 3 items, selecting the third makes 3
     * == 3, so the next tap clears all of them.
     */
    @Override
    public void onSelected(ShareUserFragment.UsrTag usrType, int index) {
        // Reads the visible page from the pager rather than from usrType or index.
        int pos = viewBinding.viewpager.getCurrentItem();
        if (fragments.get(pos).getAdapterData().size() > 0) {
            if (fragments.get(pos).getSelectData().size() == fragments.get(pos).getAdapterData().size()) {
                mapSelectAll.put(pos, false);
                viewBinding.tvSelectAll.setText("取消");
            }
        }
    }

    /**
     * Any deselection means the page is no longer fully selected, so it goes back to the
     * select-all state. TARGET and MYFOLLOW are each page 0 in their own layout, and FOLLOWME is
     * page 1.
     */
    @Override
    public void cancelSelected(ShareUserFragment.UsrTag usrType, int index) {
        if (usrType.equals(ShareUserFragment.UsrTag.TARGET)) {
            mapSelectAll.put(0, true);
        } else if (usrType.equals(ShareUserFragment.UsrTag.MYFOLLOW)) {
            mapSelectAll.put(0, true);
        } else if (usrType.equals(ShareUserFragment.UsrTag.FOLLOWME)) {
            mapSelectAll.put(1, true);
        }
        viewBinding.tvSelectAll.setText("全选");
    }

    @Override
    public LrDialogUserListBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogUserListBinding.inflate(inflater);
    }

    /**
     * The order in which fragments are added fixes each page index, and the adapter, the tabs and
     * mapSelectAll all rely on that index.
     */
    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // Doctor layout: MYFOLLOW becomes page 0 and FOLLOWME page 1, and both report to this
        // dialog.
        if (UserInfoHelper.getInstance().isDoctor()) {
            ShareUserFragment myFollow = new ShareUserFragment();
            ShareUserFragment followMe = new ShareUserFragment();
            myFollow.setUsrType(ShareUserFragment.UsrTag.MYFOLLOW);
            followMe.setUsrType(ShareUserFragment.UsrTag.FOLLOWME);
            myFollow.setLivePresenter(presenter);
            followMe.setLivePresenter(presenter);
            fragments.add(myFollow);
            fragments.add(followMe);
            TabLayout.Tab first = viewBinding.tabUser.newTab();
            TabLayout.Tab second = viewBinding.tabUser.newTab();
            tabs.add(second);
            tabs.add(second);
            viewBinding.tabUser.addTab(second.setText("我关注的"));
            viewBinding.tabUser.addTab(first.setText("关注我的"));
            // Both pages start in the select-all state, matching their empty selections.
            mapSelectAll.put(0, true);
            mapSelectAll.put(1, true);
            myFollow.setCallBack(this);
            followMe.setCallBack(this);
        } else {
            ShareUserFragment target = new ShareUserFragment();
            TabLayout.Tab first = viewBinding.tabUser.newTab();
            target.setLivePresenter(presenter);
            target.setUsrType(ShareUserFragment.UsrTag.TARGET);
            fragments.add(target);
            tabs.add(first);
            viewBinding.tabUser.addTab(first.setText("私信"));
            // With only one tab, the selection indicator is removed.
            viewBinding.tabUser.setSelectedTabIndicator(null);
            mapSelectAll.put(0, true);
            target.setCallBack(this);
        }
        // The adapter hands out the prebuilt fragments by position, so its page count is set once
        // onCreate has filled the list.
        viewBinding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Swiping the pager moves the tab highlight, and the tab listener below moves the pager,
        // so the two stay in step both ways.
        viewBinding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewBinding.tabUser));
        viewBinding.tabUser.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                fragmentSelected = position;
                viewBinding.viewpager.setCurrentItem(position);
                // Shows the saved state of the newly chosen page so the button text matches what
                // the next tap will do.
                if (mapSelectAll.get(position)) {
                    viewBinding.tvSelectAll.setText("全选");
                } else {
                    viewBinding.tvSelectAll.setText("取消");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        viewBinding.tvShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Gathers the user IDs selected on the current page only; selections on the other
                // page are not sent.
                List<String> toList = new ArrayList<>();
                ShareUserFragment fragment = fragments.get(fragmentSelected);
                if (fragment.getSelectData().size() > 0) {
                    for (PersonInfo personInfo : fragment.getSelectData()) {
                        toList.add(personInfo.getUserId());
                    }
                }
                // With nothing selected, a toast is shown and nothing is sent.
                if (toList.isEmpty()) {
                    ToastUtils.showToast("请至少选择一个被分享人");
                    return;
                }
                // Body priority: a link builds a share card, otherwise customShareMsg supplies a
                // user card, and with neither the message carries only the sender and recipients.
                CustomMessageBean msg = new CustomMessageBean();
                if (!TextUtils.isEmpty(link)) {
                    CustomMessageBean.CustomShareMessage shareMessage = new CustomMessageBean.CustomShareMessage();
                    // The live flag decides whether the proxy is read as LiveInfo or MeetInfo, and
                    // it is sent as "1" or "0".
                    if (presenter.getLiveBody().isLive()) {
                        LiveInfo liveInfo = (LiveInfo) presenter.getLiveBody().getLiveInfoProxy();

                        // An empty cover URL falls back to a fixed default image address.
                        shareMessage.setConentIamgePath(!TextUtils.isEmpty(liveInfo.getCoverUrl()) ? liveInfo.getCoverUrl() : "https://assets.example/common/default1.png");
                        shareMessage.setTitle(liveInfo.getReportName());
                        shareMessage.setUrl(link);
                        shareMessage.setIsLive("1");
                        shareMessage.setMeetingOrLiveID(liveInfo.getId());
                        shareMessage.setTime("会议时间: " + setLiveTime(liveInfo));
                        // Guest names are joined with a space after the prefix and trim drops the
                        // last space; guests A and B give the prefix followed by "A B", and an
                        // empty or null list gives the prefix and the none text.
                        StringBuilder guest = new StringBuilder();
                        guest.append("嘉宾: ");
                        if (liveInfo.getGuestList() != null && !liveInfo.getGuestList().isEmpty()) {
                            for (PersonInfo info : liveInfo.getGuestList()) {
                                guest.append(info.getName()).append(" ");
                            }
                        } else {
                            guest.append("无");
                        }
                        shareMessage.setMessage(guest.toString().trim());
                    } else {
                        MeetInfo meet = (MeetInfo) presenter.getLiveBody().getLiveInfoProxy();
                        shareMessage.setConentIamgePath(!TextUtils.isEmpty(meet.getCoverUrl()) ? meet.getCoverUrl() : "https://assets.example/common/default1.png");
                        shareMessage.setTitle(meet.getMeetName());
                        shareMessage.setUrl(link);
                        shareMessage.setIsLive("0");
                        shareMessage.setMeetingOrLiveID(meet.getId());
                        StringBuilder guest = new StringBuilder();
                        shareMessage.setTime("会议时间: " + setMeetTime(meet));
                        guest.append("嘉宾: ");
                        if (meet.getGuestList() != null && !meet.getGuestList().isEmpty()) {
                            for (PersonInfo info : meet.getGuestList()) {
                                guest.append(info.getName()).append(" ");
                            }
                        } else {
                            guest.append("无");
                        }
                        shareMessage.setMessage(guest.toString().trim());
                    }
                    // Each "&" segment is checked for a key, and the text after the key is taken as
                    // its value. For example,
                    // "...&shareCode=AB12&sharerId=7" gives a shareCode of "AB12" and a sharerId
                    // of "7". A link without these keys leaves both unset.
                    String[] linkParams = link.split("&");
                    for (String linkParam : linkParams) {
                        if (linkParam.contains("shareCode=")) {
                            shareMessage.setShareCode(linkParam.substring(linkParam.indexOf("shareCode=") + "shareCode=".length()));
                        } else if (linkParam.contains("sharerId=")) {
                            shareMessage.setSharerId(linkParam.substring(linkParam.indexOf("sharerId=") + "sharerId=".length()));
                        }
                    }
                    msg.setCustomEvent("share_url");
                    msg.setCustomShareMessage(shareMessage);
                } else {
                    // Copies only the user-card payload and the event name from the stored
                    // message; if it is null too, the body stays empty.
                    if (customShareMsg != null) {
                        msg.setCustomUserCardMessage(customShareMsg.getCustomUserCardMessage());
                        msg.setCustomEvent(customShareMsg.getCustomEvent());
                    }
                }

                // Sender and recipients are set on every path, and the attachment branch reads
                // them back from msg.
                msg.setFrom(UserInfoHelper.getInstance().getUserId());
                msg.setTos(toList);

                // A file message takes over the send: it passes the type's string value and a File
                // built from the path, and no card content built above is sent on this path.
                if (Objects.nonNull(fileMessage)) {
                    // The loading indicator is hidden in both the success and the failure
                    // callback, so it cannot stay on after a reply.
                    showLoading();
                    presenter.sendAttachmentMessage(msg.getFrom(), msg.getTos(),
                            fileMessage.type.getValue(), new File(fileMessage.getFilePath()),
                            new BridgeCallBack() {
                                @Override
                                public void success(Object data) {
                                    hideLoading();
                                    ToastUtils.showToast("分享成功");
                                    // The dialog closes only on success; on failure it stays open
                                    // with the selection intact so the user can tap share again.
                                    dismiss();
                                }

                                @Override
                                public void failed(String errCode, String errDes) {
                                    hideLoading();
                                    ToastUtils.showToast("分享失败");
                                    Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
                                }
                            });
                } else {
                    presenter.sendCustomMessage(msg, new BridgeCallBack() {
                        @Override
                        public void success(Object data) {
                            ToastUtils.showToast("分享成功");
                            dismiss();
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            ToastUtils.showToast("分享失败");
                            Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
                        }
                    });
                }
            }
        });
        // Toggles the current page between select-all and clear-all and flips the button text to
        // match; a page with no items ignores the tap.
        viewBinding.tvSelectAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                int pos = viewBinding.viewpager.getCurrentItem();
                if (fragments.get(pos).getAdapterData().size() > 0) {
                    if (mapSelectAll.get(pos)) {
                        mapSelectAll.put(pos, false);
                        fragments.get(pos).selectAll();
                        viewBinding.tvSelectAll.setText("取消");
                    } else {
                        mapSelectAll.put(pos, true);
                        fragments.get(pos).cancelSelectAll();
                        viewBinding.tvSelectAll.setText("全选");
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCustomShareMsg(CustomMessageBean customShareMsg) {
        this.customShareMsg = customShareMsg;
    }

    /**
     * Returns an empty string when there is no start time. If start and end fall on the same day
     * it gives the full start and the end's time only, such as "<day> 09:00—11:30"; otherwise it
     * gives the full start, plus the full end when one exists.
     */
    private String setLiveTime(LiveInfo liveInfo) {
        String meetTime = "";
        if (!TextUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
            String startDate = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String endDate = "";
            if (!TextUtils.isEmpty(liveInfo.getReportPlanEndTime())) {
                endDate = DateUtils.dateFormat(liveInfo.getReportPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }
            // An empty end leaves endDate as the empty string, and the else branch then adds no
            // end part.
            if (startDate.equals(endDate)) {
                meetTime = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + "—" + DateUtils.dateFormat(liveInfo.getReportPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } else {
                meetTime = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + (EmptyUtils.isNotEmpty(liveInfo.getReportPlanEndTime()) ? "—" + DateUtils.dateFormat(liveInfo.getReportPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") : "");
            }
        }
        return meetTime;
    }

    /**
     * Applies the same formatting rules as setLiveTime to the meeting's planned start and end
     * times.
     */
    private String setMeetTime(MeetInfo meetInfo) {
        String meetTime = "";
        if (!TextUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            String startDate = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String endDate = "";
            if (!TextUtils.isEmpty(meetInfo.getMeetPlanEndTime())) {
                endDate = DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }
            if (startDate.equals(endDate)) {
                meetTime = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + "—" + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } else {
                meetTime = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + (EmptyUtils.isNotEmpty(meetInfo.getMeetPlanEndTime()) ? "—" + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") : "");
            }
        }
        return meetTime;
    }

    /**
     * Holds the attachment type and local file path that the share button sends in place of a
     * custom message.
     */
    public static class FileMessage {
        private MsgType type;
        private String filePath;

        public ShareUserListDialog.MsgType getType() {
            return type;
        }

        public void setType(ShareUserListDialog.MsgType type) {
            this.type = type;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    public enum MsgType {
        /**
         * getValue supplies the type string passed to sendAttachmentMessage.
         */
        IMG("img"), AUDION("audion"), VIDEO("video"), FILE("file");

        private String value;

        MsgType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * A loading indicator is shown only when the host activity is the library's AppCompatActivity;
     * for any other host, none is shown.
     */
    private void showLoading() {
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).showLoading();
        }
    }

    private void hideLoading() {
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).hideLoading();
        }
    }
}
