/*
 * Anchor side of a meeting. It adds one behaviour to BaseMeetFragment: when a link-up guest joins
 * the chat room while the meeting is not suspended, a GuestOnLineDialog for that guest is shown. A
 * single dialog field is reused for this.
 */
package com.talnoLin.live.meet;

import android.os.Bundle;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.view.dialog.GuestOnLineDialog;

/**
 * 会议主播端
 */
public class MeetAnchorFragment extends BaseMeetFragment {


    public MeetAnchorFragment() {
    }

    public MeetAnchorFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 连麦人员上线的提示
     */
    private GuestOnLineDialog guestOnLineDialog;

    @Override
    public void onMemberJoinChatRoom(PersonInfo joinMember) {
        super.onMemberJoinChatRoom(joinMember);

        // While suspended no guest prompt appears, though the base handler above has already run.
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            return;
        }
        //只有是连麦人员时才需要显示提示窗
        if (presenter.getLiveBody().isGuest(joinMember)) {
            if (guestOnLineDialog == null) {
                guestOnLineDialog = new GuestOnLineDialog(presenter.getLiveBody(), joinMember);
            } else {
                // A dialog already showing for the same guest (same id and uid) is left as is. Any
                // other dialog is dismissed and replaced, so at most one prompt is held at a time.
                if (StringUtils.equals(guestOnLineDialog.getGuest().getId(), joinMember.getId()) && guestOnLineDialog.getGuest().getUid() == joinMember.getUid()
                        && guestOnLineDialog.isShowing()) {
                    return;
                }
                guestOnLineDialog.dismiss();
                guestOnLineDialog = new GuestOnLineDialog(presenter.getLiveBody(), joinMember);
            }
            guestOnLineDialog.show(getActivity());
        }
    }


}
