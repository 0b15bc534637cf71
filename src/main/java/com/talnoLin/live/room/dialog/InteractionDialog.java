/*
 * Lets a viewer open a live room's vote, sign-in or quiz. A row click asks the presenter for the
 * ongoing interactions, and the first item of that type decides whether a create dialog or a
 * result dialog opens. getInteraction writes the matching end flag and then calls showVoteDialog,
 * showSigninDialog or showQuizDialog, which read that flag, so the flag must be set before the
 * call. Each held create dialog's create time plus countdown is checked against the clock.
 * setResponseMessage re-routes an open create dialog when a chat command message reports that an
 * interaction was created or ended.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.interact.InteractItem;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogInteractionBinding;
import com.talnoLin.live.interact.dialog.CreateQuizDialog;
import com.talnoLin.live.interact.dialog.CreateSignInDialog;
import com.talnoLin.live.interact.dialog.CreateVoteDialog;
import com.talnoLin.live.interact.dialog.QuizResultDialog;
import com.talnoLin.live.interact.dialog.SigninResultDialog;
import com.talnoLin.live.interact.dialog.VoteResultDialog;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.List;

/**
 * 互动Dialog
 * <p>
 */
public class InteractionDialog extends BaseDialog<LrDialogInteractionBinding> {

    /**
     * The child dialogs are held in fields and reused across clicks, so a create dialog keeps its
     * response between openings until an item with another id comes.
     */
    private CreateVoteDialog voteDialog;
    /**
     * Result dialogs are built anew each time one is shown. The field keeps the latest one so
     * setResponseMessage can hand it to dialogShowCallback.
     */
    private VoteResultDialog voteResultDialog;
    private CreateSignInDialog signInDialog;
    private SigninResultDialog signinResultDialog;
    private CreateQuizDialog quizDialog;
    private QuizResultDialog quizResultDialog;
    /**
     * Must be set before any row is clicked, because getInteraction uses it without a null check
     * and every child dialog receives it.
     */
    private LiveContract.ILivePresenter livePresenter;
    private boolean isShowVoteResult = false;
    private boolean isShowSigninResult = false;
    private boolean isShowQuizResult = false;
    /**
     * The show methods read these to pick the result path. getInteraction writes them, and so do
     * the end actions in setResponseMessage.
     */
    private boolean isVoteEnd = false;
    private boolean isSigninEnd = false;
    private boolean isQuizEnd = false;
    private LiveInfo liveInfo;
    /**
     * Told which dialog is now visible when a command message re-routes one, and by the sign-in
     * dialog's dismiss callback.
     */
    private DialogShowCallback dialogShowCallback;

    @Override
    public LrDialogInteractionBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogInteractionBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close1.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                InteractionDialog.this.dismiss();
            }
        });

        // Each row starts a fresh server lookup instead of reusing held state, so the choice
        // follows the current interactions.
        viewBinding.lvVote.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getInteraction(InteractType.VOTE);
            }
        });
        viewBinding.lvSignin.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getInteraction(InteractType.SIGNIN);
            }
        });
        viewBinding.lvAnswer.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getInteraction(InteractType.QUIZ);
            }
        });
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void onVoteClick() {
        if (voteDialog.getResponse() != null) {
            Long endTime = DateUtils.date2TimeStamp(voteDialog.getResponse().getCreateDate(), "yyyy-MM-dd HH:mm:ss") / 1000 + voteDialog.getResponse().getCountDown();
            Long time = System.currentTimeMillis() / 1000;
            if (voteDialog.isEnd() || time >= endTime) {
                voteResultDialog = new VoteResultDialog();
                voteResultDialog.setLivePresenter(livePresenter);
                voteResultDialog.setVoteId(voteDialog.getResponse().getId());
                voteResultDialog.show(getActivity());
            } else {
                voteDialog.show(getActivity());
            }
        } else {
            voteDialog = new CreateVoteDialog();
            voteDialog.setLivePresenter(livePresenter);
            voteDialog.show(getActivity());
        }
    }

    private void onSigninClick() {
        if (signInDialog.getResponse() != null) {
            Long endTime = DateUtils.date2TimeStamp(signInDialog.getResponse().getCreateDate(), "yyyy-MM-dd HH:mm:ss") / 1000 + signInDialog.getResponse().getCountDown();
            Long time = System.currentTimeMillis() / 1000;
            if (signInDialog.isEnd() || time >= endTime) {
                signinResultDialog = new SigninResultDialog();
                signinResultDialog.setLivePresenter(livePresenter);
                signinResultDialog.setSigninId(signInDialog.getResponse().getId());
                signinResultDialog.show(getActivity());
            } else {
                signInDialog.setLivePresenter(livePresenter);
                signInDialog.show(getActivity());
            }
        } else {
            signInDialog.setLivePresenter(livePresenter);
            signInDialog.show(getActivity());
        }
    }

    private void onQuizClick() {
        if (quizDialog.getResponse() != null) {
            Long endTime = DateUtils.date2TimeStamp(quizDialog.getResponse().getCreateDate(), "yyyy-MM-dd HH:mm:ss") / 1000 + quizDialog.getResponse().getCountDown();
            Long time = System.currentTimeMillis() / 1000;
            if (quizDialog.isEnd() || time >= endTime) {
                quizResultDialog = new QuizResultDialog();
                quizResultDialog.setLivePresenter(livePresenter);
                quizResultDialog.setQuizId(quizDialog.getResponse().getId());
                quizResultDialog.show(getActivity());
            } else {
                quizDialog.show(getActivity());
            }
        } else {
            quizDialog = new CreateQuizDialog();
            quizDialog.setLivePresenter(livePresenter);
            quizDialog.show(getActivity());
        }
    }

    public void setDialogShowCallback(DialogShowCallback dialogShowCallback) {
        this.dialogShowCallback = dialogShowCallback;
    }

    public InteractionDialog() {
    }

    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }

    /**
     * Null until showQuizDialog first builds a create dialog.
     */
    public CreateQuizDialog getQuizDialog() {
        return quizDialog;
    }

    public CreateVoteDialog getVoteDialog() {
        return voteDialog;
    }

    /**
     * Fetches the room's interactions filtered by the "Ongoing" status and opens a dialog for the
     * requested type. Only the first item whose type string equals type's value is used. An item
     * counts as ended when its status is Finished or its countdown is zero or less. Example:
     * clicking Vote with [Quiz q1, Vote v1 Ongoing countdown 30] skips q1, sets isVoteEnd to false
     * and calls showVoteDialog("v1").
     */
    private void getInteraction(InteractType type) {
        // The live flag and the room id are both read from the presenter's live body at click
        // time.
        livePresenter.interactList(livePresenter.getLiveBody().isLive()
                , livePresenter.getLiveBody().getLiveInfoProxy().getId()
                , "Ongoing", new BridgeCallBack<List<InteractItem>>() {
                    @Override
                    public void success(List<InteractItem> data) {
                        boolean isShow = false;
                        if (data != null && data.size() > 0) {
                            for (InteractItem item : data) {
                                // Items with a null type are skipped. The match is on the exact
                                // string, such as "Vote" or "SignIn".
                                if (item.getInteractType() != null && item.getInteractType().equals(type.getValue())) {
                                    isShow = true;
                                    if (item.getInteractType().equals(InteractType.QUIZ.getValue())) {
                                        // Either condition alone marks the item ended. For
                                        // example, status Ongoing with countdown 0 still leads to
                                        // the result dialog.
                                        if (item.getStatus().equals(InteractStatus.Finished.getValue())
                                                || item.getCountDown() <= 0) {
                                            isQuizEnd = true;
                                        } else {
                                            isQuizEnd = false;
                                        }
                                        showQuizDialog(item.getId());
                                    } else if (item.getInteractType().equals(InteractType.SIGNIN.getValue())) {
                                        if (item.getStatus().equals(InteractStatus.Finished.getValue())
                                                || item.getCountDown() <= 0) {
                                            isSigninEnd = true;
                                        } else {
                                            isSigninEnd = false;
                                        }
                                        showSigninDialog(item.getId());
                                    } else if (item.getInteractType().equals(InteractType.VOTE.getValue())) {
                                        if (item.getStatus().equals(InteractStatus.Finished.getValue())
                                                || item.getCountDown() <= 0) {
                                            isVoteEnd = true;
                                        } else {
                                            isVoteEnd = false;
                                        }
                                        showVoteDialog(item.getId());
                                    }
                                    // Stops at the first match, so later items of the same type
                                    // are ignored.
                                    break;
                                }
                            }
                        }
                        // A null, empty or non-matching list lands here. The flag is cleared and
                        // an empty id is passed, so the show method takes its create path and sets
                        // no id.
                        if (!isShow) {
                            if (type.equals(InteractType.VOTE)) {
                                isVoteEnd = false;
                                showVoteDialog("");
                            } else if (type.equals(InteractType.SIGNIN)) {
                                isSigninEnd = false;
                                showSigninDialog("");
                            } else if (type.equals(InteractType.QUIZ)) {
                                isQuizEnd = false;
                                showQuizDialog("");
                            }
                        }
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // On failure only a toast of the error text appears. No child dialog
                        // opens, and this one stays up.
                        ToastUtils.showToast(StringUtils.formatNull(errDes));
                    }
                });
    }

    /**
     * Only Finished is compared, against InteractItem.getStatus(). The list request passes the
     * literal "Ongoing", which equals Ongoing's value.
     */
    public enum InteractStatus {
        Ongoing("Ongoing")
        , Finished("Finished");

        private String value;

        InteractStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each value is the exact interactType string carried by InteractItem, so changing a value
     * changes which items match.
     */
    public enum InteractType {
        VOTE("Vote")
        , QUIZ("Quiz")
        , SIGNIN("SignIn");

        private String value;

        InteractType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * When the vote has ended, a new result dialog is opened for the id. An empty id only shows a
     * toast and leaves this dialog open. Otherwise the create dialog is reused unless it holds
     * another vote, or the result dialog is shown if its own window has passed.
     */
    void showVoteDialog(String voteId) {
        if (isVoteEnd) {
            if (!TextUtils.isEmpty(voteId)) {
                voteResultDialog = new VoteResultDialog();
                voteResultDialog.setVoteId(voteId);
                voteResultDialog.setLivePresenter(livePresenter);
                voteResultDialog.show(getActivity());
                dismiss();
            } else {
                ToastUtils.showToast("记录ID为空， 请重试");
            }

        } else {
            // Created once and kept, so a later call can check its response. A new vote id gets a
            // new dialog.
            if (voteDialog == null || voteDialog.getResponse() != null && !TextUtils.isEmpty(voteId)
                    && !voteId.equals(voteDialog.getResponse().getId())) {
                // && binds tighter than ||, so the dialog is replaced only when it is missing, or
                // when it holds a response whose id differs from a non-empty voteId. For example,
                // response "A" with voteId "B" is replaced, but with voteId "" it is kept.
                voteDialog = new CreateVoteDialog();
            }
            if (voteDialog.getResponse() != null) {
                // The parsed create time is divided by 1000 like the clock below, then the
                // countdown is added. For example, a vote created at 10:00:00 with countdown 60
                // ends at 10:01:00, and a check at or after that shows results.
                Long endTime = DateUtils.date2TimeStamp(voteDialog.getResponse().getCreateDate(), "yyyy-MM-dd HH:mm:ss") / 1000 + voteDialog.getResponse().getCountDown();
                Long time = System.currentTimeMillis() / 1000;
                // A true isEnd from the dialog wins even when time is left.
                if (voteDialog.isEnd() || time >= endTime) {
                    voteResultDialog = new VoteResultDialog();
                    voteResultDialog.setLivePresenter(livePresenter);
                    voteResultDialog.setVoteId(voteDialog.getResponse().getId());
                    voteResultDialog.show(getActivity());
                } else {
                    voteDialog.show(getActivity());
                }
            } else {
                voteDialog.setLivePresenter(livePresenter);
                // An empty id leaves the dialog's id untouched.
                if (!TextUtils.isEmpty(voteId)) {
                    voteDialog.setVoteId(voteId);
                }
                voteDialog.show(getActivity());
            }
            // On every non-end path this chooser closes. On the end path it closes only when a
            // result dialog was opened.
            dismiss();
        }
    }

    /**
     * Follows the same routing as showVoteDialog, for quizzes. With isQuizEnd set, an empty id
     * only shows a toast and keeps this dialog open. A newly built create dialog gets the
     * presenter at once.
     */
    void showQuizDialog(String id) {
        if (isQuizEnd) {
            if (!TextUtils.isEmpty(id)) {
                quizResultDialog = new QuizResultDialog();
                quizResultDialog.setQuizId(id);
                quizResultDialog.setLivePresenter(livePresenter);
                quizResultDialog.show(getActivity());
                dismiss();
            } else {
                ToastUtils.showToast("记录ID为空， 请重试");
            }
        } else {
            if (quizDialog == null || quizDialog.getResponse() != null && !TextUtils.isEmpty(id)
                    && !id.equals(quizDialog.getResponse().getId())) {
                quizDialog = new CreateQuizDialog();
                quizDialog.setLivePresenter(livePresenter);
            }
            if (quizDialog.getResponse() != null) {
                Long endTime = DateUtils.date2TimeStamp(quizDialog.getResponse().getCreateDate(), "yyyy-MM-dd HH:mm:ss") / 1000 + quizDialog.getResponse().getCountDown();
                Long time = System.currentTimeMillis() / 1000;
                if (quizDialog.isEnd() || time >= endTime) {
                    quizResultDialog = new QuizResultDialog();
                    quizResultDialog.setLivePresenter(livePresenter);
                    quizResultDialog.setQuizId(quizDialog.getResponse().getId());
                    quizResultDialog.show(getActivity());
                } else {
                    quizDialog.show(getActivity());
                }
            } else {
                quizDialog.setLivePresenter(livePresenter);
                if (!TextUtils.isEmpty(id)) {
                    quizDialog.setQuizId(id);
                }
                quizDialog.show(getActivity());
            }
            dismiss();
        }
    }

    /**
     * Follows the same routing as showVoteDialog, for sign-ins. A newly built create dialog also
     * gets a dismiss callback, and the presenter is set again before every show of the create
     * dialog.
     */
    void showSigninDialog(String signinId) {
        if (isSigninEnd) {
            if (!TextUtils.isEmpty(signinId)) {
                signinResultDialog = new SigninResultDialog();
                signinResultDialog.setSigninId(signinId);
                signinResultDialog.setLivePresenter(livePresenter);
                signinResultDialog.show(getActivity());
                dismiss();
            } else {
                ToastUtils.showToast("记录ID为空， 请重试");
            }
        } else {
            if (signInDialog == null || signInDialog.getResponse() != null && !TextUtils.isEmpty(signinId)
                    && !signinId.equals(signInDialog.getResponse().getId())) {
                signInDialog = new CreateSignInDialog();
                // The dismiss callback is installed only when the dialog is created. It
                // forwards to dialogShowCallback with this sign-in dialog.
                signInDialog.setOndimissCallBack(new CreateSignInDialog.OndimissCallBack() {
                    @Override
                    public void show(DialogShowCallback.ENUM_DIALOG dialog) {
                        if (dialogShowCallback != null) {
                            // signInDialog is read when the callback fires. It therefore reports
                            // the field's current dialog, which may be newer than the dialog that
                            // owns this callback.
                            dialogShowCallback.onDialogShow(dialog, signInDialog);
                        }
                    }
                });
                signInDialog.setLivePresenter(livePresenter);
            }
            if (signInDialog.getResponse() != null) {
                Long endTime = DateUtils.date2TimeStamp(signInDialog.getResponse().getCreateDate(), "yyyy-MM-dd HH:mm:ss") / 1000 + signInDialog.getResponse().getCountDown();
                Long time = System.currentTimeMillis() / 1000;
                if (signInDialog.isEnd() || time >= endTime) {
                    signinResultDialog = new SigninResultDialog();
                    signinResultDialog.setLivePresenter(livePresenter);
                    signinResultDialog.setSigninId(signInDialog.getResponse().getId());
                    signinResultDialog.show(getActivity());
                } else {
                    signInDialog.setLivePresenter(livePresenter);
                    signInDialog.show(getActivity());
                }
            } else {
                signInDialog.setLivePresenter(livePresenter);
                if (!TextUtils.isEmpty(signinId)) {
                    signInDialog.setSigninId(signinId);
                }
                signInDialog.show(getActivity());
            }
            dismiss();
        }
    }

    /**
     * Lets the host learn which child dialog became visible. baseDialog is the instance held in
     * the matching field at that moment.
     */
    public interface DialogShowCallback {

        enum ENUM_DIALOG {
            SIGNIN(1)
            , VOTE(2)
            , QUIZ(3);
            ENUM_DIALOG(int i) {
            }

        }

        void onDialogShow(ENUM_DIALOG dialog, BaseDialog baseDialog);
    }


    /**
     * Handles command actions that arrive in chat messages. An action acts only while the matching
     * create dialog is showing: that dialog is dismissed, re-routed through its show method with
     * the message's interactiveId, and reported to dialogShowCallback. When no dialog of that kind
     * is showing, the message is ignored.
     */
    public void setResponseMessage(String action, EMMessage emMessage) {

        try {
            if (StringUtils.equals(action, "createServey")) {
                Logger.d(this, "onCMDCreateQuiz");
                emMessage.getStringAttribute("liveId");
                String interactiveId = emMessage.getStringAttribute("interactiveId");
                emMessage.getStringAttribute("interactiveDuration");
                if (quizDialog != null && quizDialog.isShowing()) {
                    quizDialog.dismiss();
                    // The path taken depends on isQuizEnd as last set. An interactiveId that
                    // differs from the held response's id replaces quizDialog, and the replacement
                    // is the instance reported next.
                    showQuizDialog(interactiveId);
                    if (dialogShowCallback != null) {
                        dialogShowCallback.onDialogShow(DialogShowCallback.ENUM_DIALOG.QUIZ, quizDialog);
                    }
                }
            } else if (StringUtils.equals(action, "createVote")) {
                Logger.d(this, "onCMDCreateVote");
                emMessage.getStringAttribute("liveId");
                String interactiveId = emMessage.getStringAttribute("interactiveId");
                emMessage.getStringAttribute("interactiveDuration");
                if (voteDialog != null && voteDialog.isShowing()) {
                    voteDialog.dismiss();
                    showVoteDialog(interactiveId);
                    if (dialogShowCallback != null) {
                        dialogShowCallback.onDialogShow(DialogShowCallback.ENUM_DIALOG.VOTE, voteDialog);
                    }
                }
            } else if (StringUtils.equals(action, "createCheck-in")) {
                Logger.d(this, "onCMDCreateSignin");
                emMessage.getStringAttribute("liveId");
                String interactiveId = emMessage.getStringAttribute("interactiveId");
                emMessage.getStringAttribute("interactiveDuration");
                if (signInDialog != null && signInDialog.isShowing()) {
                    signInDialog.dismiss();
                    showSigninDialog(interactiveId);
                    if (dialogShowCallback != null) {
                        dialogShowCallback.onDialogShow(DialogShowCallback.ENUM_DIALOG.SIGNIN, signInDialog);
                    }
                }
            } else if (StringUtils.equals(action, "endServey")) {
                Logger.d(this, "onCMDEndAnswer");
                emMessage.getStringAttribute("liveId");
                String interactiveId = emMessage.getStringAttribute("interactiveId");
                if (quizDialog != null && quizDialog.isShowing()) {
                    quizDialog.dismiss();
                    // Set before the call so showQuizDialog takes its result branch and assigns
                    // the quizResultDialog reported next.
                    isQuizEnd = true;
                    showQuizDialog(interactiveId);
                    if (dialogShowCallback != null) {
                        dialogShowCallback.onDialogShow(DialogShowCallback.ENUM_DIALOG.QUIZ, quizResultDialog);
                    }
                }
            } else if (StringUtils.equals(action, "endVote")) {
                Logger.d(this, "onCMDEndVote");
                emMessage.getStringAttribute("liveId");
                String interactiveId = emMessage.getStringAttribute("interactiveId");
                if (voteDialog != null && voteDialog.isShowing()) {
                    voteDialog.dismiss();
                    // Same ordering as the quiz end action: the flag is set first, so
                    // voteResultDialog is assigned before it is reported.
                    isVoteEnd = true;
                    showVoteDialog(interactiveId);
                    if (dialogShowCallback != null) {
                        dialogShowCallback.onDialogShow(DialogShowCallback.ENUM_DIALOG.VOTE, voteResultDialog);
                    }
                }
            } else if (StringUtils.equals(action, "endCheck-in")) {
                Logger.d(this, "onCMDEndSignin");
                emMessage.getStringAttribute("liveId");
                String interactiveId = emMessage.getStringAttribute("interactiveId");
                if (signInDialog != null && signInDialog.isShowing()) {
                    signInDialog.dismiss();
                    // Same ordering as the quiz end action: the flag is set first, so
                    // signinResultDialog is assigned before it is reported.
                    isSigninEnd = true;
                    showSigninDialog(interactiveId);
                    if (dialogShowCallback != null) {
                        dialogShowCallback.onDialogShow(DialogShowCallback.ENUM_DIALOG.SIGNIN, signinResultDialog);
                    }
                }
            }

        } catch (HyphenateException e) {
            // getStringAttribute declares HyphenateException. Every read comes before the dismiss,
            // so a throw leaves the dialogs as they were and only prints the stack trace.
            e.printStackTrace();
        }

    }
}
