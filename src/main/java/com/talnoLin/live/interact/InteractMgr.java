/*
 * Drives the sign-in, vote and quiz widgets of a live room from two inputs: Hyphenate command
 * messages, handled by the onCMD methods, that start or end an activity, and presenter
 * interactList queries that report which activities are running. Each activity has a floating icon
 * with countdown text in the view binding for the current room mode, a lazily created
 * participation dialog that holds the activity id, a CountDownTimer, and two flags: whether a tap
 * should now give a result instead of the form, and whether the activity has ended. A user tap
 * first re-queries the server and refreshes those flags, then the matching show method opens a
 * form, a result dialog or a toast. The binding for the current mode must be set before initData
 * or any command, and destroy or showView(false) cancels the running timers.
 */
package com.talnoLin.live.interact;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.talnoLin.lib_corn.entity.interact.InteractItem;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.databinding.LmViewInteractBinding;
import com.talnoLin.live.databinding.LrViewAnchorInteractBinding;
import com.talnoLin.live.interact.dialog.AnswerDialog;
import com.talnoLin.live.interact.dialog.QuizResultDialog;
import com.talnoLin.live.interact.dialog.SigninDialog;
import com.talnoLin.live.interact.dialog.SigninResultDialog;
import com.talnoLin.live.interact.dialog.VoteDialog;
import com.talnoLin.live.interact.dialog.VoteResultDialog;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.room.dialog.InteractionDialog;

import java.util.List;

public class InteractMgr {
    /**
     * Host activity passed to every dialog's show call.
     */
    private FragmentActivity context;
    /**
     * Each participation dialog is created on first use by its getter and then reused; besides the
     * form, it stores the current activity id, which the vote and quiz result dialogs later read
     * from it.
     */
    private SigninDialog signinDialog;
    private VoteDialog voteDialog;
    private AnswerDialog answerDialog;
    /**
     * Views used when getLiveBody().isLive() is false; every view access picks between this and
     * liveInteractBinding at call time, so only the binding for the current mode is read.
     */
    private LmViewInteractBinding meetInteractBinding;
    private LrViewAnchorInteractBinding liveInteractBinding;
    /**
     * One timer per activity. It runs the visible countdown, and for vote and quiz it is later
     * replaced by the 30-second hide delay; the command handlers and delay methods cancel the old
     * one before replacing it.
     */
    private CountDownTimer voteTimer = null, signinTimer = null, quizTimer = null;

    // 是否显示结果
    private boolean isShowVoteResult = false, isShowSigninResult = false, isShowQuizResult = false;
    // 是否已结束
    private boolean isVoteEnd = false, isSigninEnd = false, isQuizEnd = false;

    /**
     * Supplies the room mode through getLiveBody().isLive(), the current live id that commands are
     * matched against, and the interactList query; it is also handed to each dialog.
     */
    private LiveContract.ILivePresenter livePresenter;
    /**
     * The vote and quiz result dialogs are created on the first tap after their activity ends,
     * then reused, with the activity id set again before each show.
     */
    private VoteResultDialog voteResultDialog;
    private SigninResultDialog signinResultDialog;
    private QuizResultDialog quizResultDialog;

    /**
     * Hidden so that each instance gets a presenter, which almost every method dereferences.
     */
    private InteractMgr() {}

    /**
     * Stores only the presenter and host activity; the view bindings arrive later through the
     * setters and must be set before initData.
     */
    public InteractMgr(LiveContract.ILivePresenter livePresenter, FragmentActivity context) {
        this.livePresenter = livePresenter;
        this.context = context;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Hides all three icons, so none shows until a command or the ongoing-activity query turns
        // one back on; the binding for the current mode must already be set.
        if (livePresenter.getLiveBody().isLive()) {
            liveInteractBinding.lySigninBg.setVisibility(View.GONE);
            liveInteractBinding.lyVoteBg.setVisibility(View.GONE);
            liveInteractBinding.lyQuizBg.setVisibility(View.GONE);
        } else {
            meetInteractBinding.lySigninBg.setVisibility(View.GONE);
            meetInteractBinding.lyVoteBg.setVisibility(View.GONE);
            meetInteractBinding.lyQuizBg.setVisibility(View.GONE);
        }
        // Asks the server for activities already running, so a user who enters mid-activity still
        // sees the icon and the remaining countdown.
        getInteractList();
    }

    /**
     * cmd 开始签到
     */
    public void onCMDSignin(EMMessage message) {
        String liveId = null;
        try {
            Logger.d(this, "onCMDSignin");
            // Reads the live id, activity id and duration in seconds from the command attributes;
            // all three are read before any state changes, so a HyphenateException from a missing
            // attribute lands in the catch with nothing modified.
            liveId = message.getStringAttribute("liveId");
            String interactId = message.getStringAttribute("interactiveId");
            String interactDuration = message.getStringAttribute("interactiveDuration");
            // A command whose liveId differs from the current room's id is ignored.
            if (liveId.equals(livePresenter.getLiveBody().getLiveInfoProxy().getId())) {
                // A new sign-in clears both flags, so the next tap opens the sign-in form again
                // even if the user joined an earlier one.
                isShowSigninResult = false;
                isSigninEnd = false;
                // Stores the new activity id in the dialog, so the form refers to this sign-in.
                getSigninDialog().setInteractId(interactId);
                if (livePresenter.getLiveBody().isLive()) {
                    liveInteractBinding.lySigninBg.setVisibility(View.VISIBLE);
                } else {
                    meetInteractBinding.lySigninBg.setVisibility(View.VISIBLE);
                }
                // Cancelling first stops an older sign-in timer from writing to the same text. The
                // new timer runs for the duration plus 100 ms: "90" gives 90100 ms, so the first
                // tick floors to 90 and shows "01:30" rather than "01:29".
                if (signinTimer != null) {
                    signinTimer.cancel();
                }
                // 倒计时
                signinTimer = new CountDownTimer(
                        (Integer.parseInt(interactDuration) * 1000) + 100,
                        1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds left, rounded down. 75 becomes minute 1 and second 15,
                        // "01:15"; from 59 down the minute is printed as 0, e.g. "00:42". Past an
                        // hour the minutes keep growing, so 3700 seconds shows "61:40".
                        int time = (int) (millisUntilFinished / 1000);
                        if (time >= 60) {
                            if (livePresenter.getLiveBody().isLive()) {
                                liveInteractBinding.tvSigninCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                time / 60,
                                                time % 60));
                            } else {
                                meetInteractBinding.tvSigninCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                time / 60,
                                                time % 60));
                            }
                        } else {
                            if (livePresenter.getLiveBody().isLive()) {
                                liveInteractBinding.tvSigninCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                0,
                                                time));
                            } else {
                                meetInteractBinding.tvSigninCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                0,
                                                time));
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When its countdown runs out, the sign-in icon disappears at once; vote
                        // and quiz instead keep theirs for a result window.
                        if (livePresenter.getLiveBody().isLive()) {
                            liveInteractBinding.lySigninBg.setVisibility(View.GONE);
                        } else {
                            meetInteractBinding.lySigninBg.setVisibility(View.GONE);
                        }
                    }
                }.start();
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd 开始投票
     */
    public void onCMDVote(EMMessage message) {
        String liveId = null;
        try {
            Logger.d(this, "onCMDVote");
            liveId = message.getStringAttribute("liveId");
            String interactId = message.getStringAttribute("interactiveId");
            String interactDuration = message.getStringAttribute("interactiveDuration");
            // Same room-id filter as sign-in; everything below uses the vote flags, dialog and
            // timer.
            if (liveId.equals(livePresenter.getLiveBody().getLiveInfoProxy().getId())) {
                // Clearing both flags makes the next tap open the voting form for this new vote.
                isShowVoteResult = false;
                isVoteEnd = false;
                getVoteDialog().setInteractId(interactId);
                if (livePresenter.getLiveBody().isLive()) {
                    liveInteractBinding.lyVoteBg.setVisibility(View.VISIBLE);
                } else {
                    meetInteractBinding.lyVoteBg.setVisibility(View.VISIBLE);
                }
                // This also cancels a pending 30-second hide from an earlier vote, which would
                // otherwise hide the icon just shown when it fired.
                if (voteTimer != null) {
                    voteTimer.cancel();
                }
                // 倒计时
                voteTimer = new CountDownTimer(
                        (Integer.parseInt(interactDuration) * 1000) + 100,
                        1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Same formatting as the sign-in countdown: a duration of "30" starts at
                        // 30100 ms and first shows "00:30".
                        int time = (int) (millisUntilFinished / 1000);
                        if (time >= 60) {
                            if (livePresenter.getLiveBody().isLive()) {
                                liveInteractBinding.tvVoteCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                time / 60,
                                                time % 60));
                            } else {
                                meetInteractBinding.tvVoteCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                time / 60,
                                                time % 60));
                            }
                        } else {
                            if (livePresenter.getLiveBody().isLive()) {
                                liveInteractBinding.tvVoteCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                0,
                                                time));
                            } else {
                                meetInteractBinding.tvVoteCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                0,
                                                time));
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out, the icon stays up with the ended text for about 30
                        // more seconds, so a tap can still open the vote results.
                        delayHideVoteIcon();
                    }
                }.start();
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd 开始问答
     */
    public void onCMDAnswer(EMMessage message) {
        String liveId = null;
        try {
            Logger.d(this, "onCMDAnswer");
            liveId = message.getStringAttribute("liveId");
            String interactId = message.getStringAttribute("interactiveId");
            String interactDuration = message.getStringAttribute("interactiveDuration");
            // Same room-id filter; this path drives the quiz icon, answer dialog and quiz timer.
            if (liveId.equals(livePresenter.getLiveBody().getLiveInfoProxy().getId())) {
                // Reset so that a tap opens the answer form for the new quiz.
                isShowQuizResult = false;
                isQuizEnd = false;
                getAnswerDialog().setInteractId(interactId);
                if (livePresenter.getLiveBody().isLive()) {
                    liveInteractBinding.lyQuizBg.setVisibility(View.VISIBLE);
                } else {
                    meetInteractBinding.lyQuizBg.setVisibility(View.VISIBLE);
                }
                // Cancelling also drops a pending hide delay left by an earlier quiz, which would
                // otherwise remove the new icon.
                if (quizTimer != null) {
                    quizTimer.cancel();
                }
                // 倒计时
                quizTimer = new CountDownTimer(
                        (Integer.parseInt(interactDuration) * 1000) + 100,
                        1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 125 seconds left gives minute 2 and second 5, shown as "02:05".
                        int time = (int) (millisUntilFinished / 1000);
                        if (time >= 60) {
                            if (livePresenter.getLiveBody().isLive()) {
                                liveInteractBinding.tvQuizCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                time / 60,
                                                time % 60));
                            } else {
                                meetInteractBinding.tvQuizCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                time / 60,
                                                time % 60));
                            }
                        } else {
                            if (livePresenter.getLiveBody().isLive()) {
                                liveInteractBinding.tvQuizCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                0,
                                                time));
                            } else {
                                meetInteractBinding.tvQuizCountdown.setText(
                                        String.format(
                                                "%02d:%02d",
                                                0,
                                                time));
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Hands over to the delayed hide, which marks the quiz ended and keeps the
                        // icon tappable for results for about 30 seconds.
                        delayHideQuizIcon();
                    }
                }.start();
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd 结束签到
     */
    public void onCMDEndSignin(EMMessage message) {
        String liveId = null;
        try {
            Logger.d(this, "onCMDEndSignin");
            liveId = message.getStringAttribute("liveId");
            String interactId = message.getStringAttribute("interactiveId");
            if (liveId.equals(livePresenter.getLiveBody().getLiveInfoProxy().getId())) {
                // With both flags true, a sign-in tap does nothing (see showSigninDialog), and the
                // icon is hidden just below anyway.
                isShowSigninResult = true;
                isSigninEnd = true;
                // Cancelling keeps the countdown's onFinish from running later.
                if (signinTimer != null) {
                    signinTimer.cancel();
                }
                if (livePresenter.getLiveBody().isLive()) {
                    liveInteractBinding.lySigninBg.setVisibility(View.GONE);
                } else {
                    meetInteractBinding.lySigninBg.setVisibility(View.GONE);
                }
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd 结束投票
     */
    public void onCMDEndVote(EMMessage message) {
        String liveId = null;
        try {
            Logger.d(this, "onCMDEndVote");
            liveId = message.getStringAttribute("liveId");
            String interactId = message.getStringAttribute("interactiveId");
            if (liveId.equals(livePresenter.getLiveBody().getLiveInfoProxy().getId())) {
                if (getVoteDialog() != null) {
                    // An end command marks the vote ended even if the local countdown still had
                    // time left.
                    isShowVoteResult = true;
                    isVoteEnd = true;
                    if (voteTimer != null) {
                        voteTimer.cancel();
                    }
                    // Replaces the countdown with the ended text and a 30-second hide timer; it
                    // sets the same two flags again.
                    delayHideVoteIcon();
                }
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd 结束问答
     */
    public void onCMDEndAnswer(EMMessage message) {
        String liveId = null;
        try {
            Logger.d(this, "onCMDEndAnswer");
            liveId = message.getStringAttribute("liveId");
            String interactId = message.getStringAttribute("interactiveId");
            if (liveId.equals(livePresenter.getLiveBody().getLiveInfoProxy().getId())) {
                if (getAnswerDialog() != null) {
                    // Whether it ended early or on time, a quiz tap now leads to results instead
                    // of the answer form.
                    isShowQuizResult = true;
                    isQuizEnd = true;
                    if (quizTimer != null) {
                        quizTimer.cancel();
                    }
                    // Same handover as the countdown's own finish: ended label, then the icon
                    // hides about 30 seconds later.
                    delayHideQuizIcon();
                }
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the vote dialog and its callback once, then returns the same instance, so the
     * activity id set by commands or queries stays in place across taps.
     */
    private VoteDialog getVoteDialog() {
        if (voteDialog == null) {
            voteDialog = new VoteDialog();
            voteDialog.setCallBack(new VoteDialog.CallBack() {
                // After the user submits, taps stop reopening the form; while isVoteEnd is false
                // they get the already-joined toast, and after the vote ends they get results.
                @Override
                public void onCommit() {
                    isShowVoteResult = true;
                }
            });
            voteDialog.setLivePresenter(livePresenter);
        }
        return voteDialog;
    }

    /**
     * Same lazy pattern for the quiz answer dialog; its stored id is also the one passed to the
     * quiz result dialog.
     */
    private AnswerDialog getAnswerDialog() {
        if (answerDialog == null) {
            answerDialog = new AnswerDialog();
            answerDialog.setCallBack(new AnswerDialog.CallBack() {
                @Override
                public void onCommit() {
                    // Submitting an answer switches later taps to the toast, or to the result
                    // dialog once the quiz has ended.
                    isShowQuizResult = true;
                }
            });
            answerDialog.setLivePresenter(livePresenter);
        }
        return answerDialog;
    }

    /**
     * Same lazy pattern for the sign-in dialog.
     */
    private SigninDialog getSigninDialog() {
        if (signinDialog == null) {
            signinDialog = new SigninDialog();
            signinDialog.setCallBack(new SigninDialog.CallBack() {
                @Override
                public void onCommit() {
                    // After signing in, taps while the sign-in is still open show the
                    // already-joined toast instead of the form.
                    isShowSigninResult = true;
                }
            });
            signinDialog.setLivePresenter(livePresenter);
        }
        return signinDialog;
    }

    /**
     * 进房 查询进行中的互动
     */
    private void getInteractList() {
        // Queries this room's activities, passing the mode and "Ongoing" as the status argument,
        // and replays each item as a start command would, except that the timer uses the server's
        // remaining countdown instead of a full duration.
        livePresenter.interactList(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                "Ongoing", new BridgeCallBack<List<InteractItem>>() {

                    @Override
                    public void success(List<InteractItem> interactItems) {
                        // A null or empty list leaves the icons hidden, as initData left them.
                        if (interactItems != null && interactItems.size() > 0) {
                            for (InteractItem interactItem : interactItems) {
                                if (interactItem.getInteractType() != null) {
                                    // Items with a null type are skipped before the switch; types
                                    // other than "SignIn", "Vote" and "Quiz" match no case and are
                                    // skipped.
                                    switch (interactItem.getInteractType()) {
                                        case "SignIn":
                                            // The id is stored even when the item turns out not to
                                            // be running, so a later tap still refers to this
                                            // activity.
                                            getSigninDialog().setInteractId(interactItem.getId());
                                            // Only items whose status is "Ongoing" and that still
                                            // have seconds left get a visible icon and a timer.
                                            if (interactItem.getStatus().equals("Ongoing") && interactItem.getCountDown() > 0) {
                                                if (livePresenter.getLiveBody().isLive()) {
                                                    liveInteractBinding.lySigninBg.setVisibility(View.VISIBLE);
                                                } else {
                                                    meetInteractBinding.lySigninBg.setVisibility(View.VISIBLE);
                                                }
                                                // When getIsAlreadyInteract() is 1, taps during the
                                                // sign-in get the toast instead of the form; any
                                                // other value leaves the flags as they are.
                                                if (interactItem.getIsAlreadyInteract() == 1) {
                                                    isShowSigninResult = true;
                                                    isSigninEnd = false;
                                                }
                                                // 倒计时
                                                signinTimer = new CountDownTimer(((interactItem.getCountDown() * 1000) + 10), 1000) {
                                                    // Remaining seconds plus 10 ms: a countdown of 45
                                                    // gives 45010 ms, so the first tick still floors to
                                                    // 45 and reads "00:45".
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        int time = (int) (millisUntilFinished / 1000);
                                                        if (time >= 60) {
                                                            if (livePresenter.getLiveBody().isLive()) {
                                                                liveInteractBinding.tvSigninCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                time / 60,
                                                                                time % 60
                                                                        )
                                                                );
                                                            } else {
                                                                meetInteractBinding.tvSigninCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                time / 60,
                                                                                time % 60
                                                                        )
                                                                );
                                                            }
                                                        } else {
                                                            if (livePresenter.getLiveBody().isLive()) {
                                                                liveInteractBinding.tvSigninCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                0,
                                                                                time
                                                                        )
                                                                );
                                                            } else {
                                                                meetInteractBinding.tvSigninCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                0,
                                                                                time
                                                                        )
                                                                );
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // As in the command path, a sign-in restored here
                                                        // vanishes as soon as its countdown ends.
                                                        if (livePresenter.getLiveBody().isLive()) {
                                                            liveInteractBinding.lySigninBg.setVisibility(View.GONE);
                                                        } else {
                                                            meetInteractBinding.lySigninBg.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }.start();
                                            }
                                            break;
                                        case "Vote":
                                            // The vote case mirrors sign-in, but the end of its
                                            // timer leads to the 30-second result window.
                                            getVoteDialog().setInteractId(interactItem.getId());
                                            if (interactItem.getStatus().equals("Ongoing") && interactItem.getCountDown() > 0) {
                                                if (livePresenter.getLiveBody().isLive()) {
                                                    liveInteractBinding.lyVoteBg.setVisibility(View.VISIBLE);
                                                } else {
                                                    meetInteractBinding.lyVoteBg.setVisibility(View.VISIBLE);
                                                }
                                                // Same rule: a value of 1 switches vote taps to the
                                                // toast while the vote runs.
                                                if (interactItem.getIsAlreadyInteract() == 1) {
                                                    isShowVoteResult = true;
                                                    isVoteEnd = false;
                                                }
                                                // 倒计时
                                                voteTimer = new CountDownTimer(((interactItem.getCountDown() * 1000) + 10), 1000) {
                                                    // Example: 150 seconds remaining becomes 150010 ms
                                                    // and first shows "02:30".
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        int time = (int) (millisUntilFinished / 1000);
                                                        if (time >= 60) {
                                                            if (livePresenter.getLiveBody().isLive()) {
                                                                liveInteractBinding.tvVoteCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                time / 60,
                                                                                time % 60
                                                                        )
                                                                );
                                                            } else {
                                                                meetInteractBinding.tvVoteCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                time / 60,
                                                                                time % 60
                                                                        )
                                                                );
                                                            }
                                                        } else {
                                                            if (livePresenter.getLiveBody().isLive()) {
                                                                liveInteractBinding.tvVoteCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                0,
                                                                                time
                                                                        )
                                                                );
                                                            } else {
                                                                meetInteractBinding.tvVoteCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                0,
                                                                                time
                                                                        )
                                                                );
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Ends the way a command-started vote does: ended
                                                        // text, results on tap, icon hidden about 30 seconds
                                                        // later.
                                                        delayHideVoteIcon();
                                                    }
                                                }.start();
                                            }
                                            break;
                                        case "Quiz":
                                            // Quiz case; the id stored here is the one the quiz
                                            // result dialog loads after the quiz ends.
                                            getAnswerDialog().setInteractId(interactItem.getId());
                                            if (interactItem.getStatus().equals("Ongoing") && interactItem.getCountDown() > 0) {
                                                if (livePresenter.getLiveBody().isLive()) {
                                                    liveInteractBinding.lyQuizBg.setVisibility(View.VISIBLE);
                                                } else {
                                                    meetInteractBinding.lyQuizBg.setVisibility(View.VISIBLE);
                                                }
                                                // A value of 1 switches quiz taps to the toast while
                                                // the quiz runs.
                                                if (interactItem.getIsAlreadyInteract() == 1) {
                                                    isShowQuizResult = true;
                                                    isQuizEnd = false;
                                                }
                                                // 倒计时
                                                quizTimer = new CountDownTimer(((interactItem.getCountDown() * 1000) + 10), 1000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        int time = (int) (millisUntilFinished / 1000);
                                                        if (time >= 60) {
                                                            if (livePresenter.getLiveBody().isLive()) {
                                                                liveInteractBinding.tvQuizCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                time / 60,
                                                                                time % 60
                                                                        )
                                                                );
                                                            } else {
                                                                meetInteractBinding.tvQuizCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                time / 60,
                                                                                time % 60
                                                                        )
                                                                );
                                                            }
                                                        } else {
                                                            if (livePresenter.getLiveBody().isLive()) {
                                                                liveInteractBinding.tvQuizCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                0,
                                                                                time
                                                                        )
                                                                );
                                                            } else {
                                                                meetInteractBinding.tvQuizCountdown.setText(
                                                                        String.format(
                                                                                "%02d:%02d",
                                                                                0,
                                                                                time
                                                                        )
                                                                );
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        // Same delayed hide as a command-started quiz.
                                                        delayHideQuizIcon();
                                                    }
                                                }.start();
                                            }
                                            break;
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void failed(String code, String desc) {
                        // A failed query shows the error description as a toast and leaves every
                        // icon hidden.
                        ToastUtils.showToast(StringUtils.formatNull(desc));
                    }
                });
    }

    public LmViewInteractBinding getMeetInteractBinding() {
        return meetInteractBinding;
    }

    /**
     * Needed before initData whenever the room is not live, since every view access in that mode
     * goes through this binding.
     */
    public void setMeetInteractBinding(LmViewInteractBinding meetInteractBinding) {
        this.meetInteractBinding = meetInteractBinding;
    }

    /**
     * Needed before initData whenever the room is live, for the same reason.
     */
    public void setLiveInteractBinding(LrViewAnchorInteractBinding binding) {
        this.liveInteractBinding = binding;
    }

    /**
     * 延时隐藏投票
     */
    private void delayHideVoteIcon() {
        // Marks the vote ended and result-ready, swaps the countdown for the ended label, and
        // replaces the vote timer with one that hides the icon after 30010 ms. It is reached both
        // from the countdown's onFinish and from the end command, so a second call restarts the 30
        // seconds.
        isShowVoteResult = true;
        isVoteEnd = true;
        if (livePresenter.getLiveBody().isLive()) {
            liveInteractBinding.tvVoteCountdown.setText("已结束");
        } else {
            meetInteractBinding.tvVoteCountdown.setText("已结束");
        }
        // Also covers the call made from the countdown's own onFinish, where the timer being
        // replaced has already finished.
        if (voteTimer != null) {
            voteTimer.cancel();
        }
        // 倒计时
        voteTimer = new CountDownTimer(30010, 1000) {
            // There is no per-second display during the delay; the text stays on the ended label.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Once the delay ends the icon goes away; the next vote start command shows it
                // again.
                if (livePresenter.getLiveBody().isLive()) {
                    liveInteractBinding.lyVoteBg.setVisibility(View.GONE);
                } else {
                    meetInteractBinding.lyVoteBg.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * 延时隐藏问答
     */
    private void delayHideQuizIcon() {
        // Quiz counterpart of delayHideVoteIcon, with the same ended label, the same 30010 ms
        // delay, and the same restart if it is called twice.
        isShowQuizResult = true;
        isQuizEnd = true;
        if (livePresenter.getLiveBody().isLive()) {
            liveInteractBinding.tvQuizCountdown.setText("已结束");
        } else {
            meetInteractBinding.tvQuizCountdown.setText("已结束");
        }
        if (quizTimer != null) {
            // Replaces whichever quiz timer was running, whether the countdown or an earlier hide
            // delay.
            quizTimer.cancel();
        }
        // 倒计时
        quizTimer = new CountDownTimer(30010, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // After about 30 seconds the quiz icon is hidden until the next quiz start
                // command.
                if (livePresenter.getLiveBody().isLive()) {
                    liveInteractBinding.lyQuizBg.setVisibility(View.GONE);
                } else {
                    meetInteractBinding.lyQuizBg.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * A quiz tap refreshes state from the server first; the dialog is chosen in that query's
     * success callback.
     */
    public void onUserQuizEvent() {
        getInteraction(InteractionDialog.InteractType.QUIZ);
    }

    private void showQuizDialog() {
        // Three outcomes: no result flag opens the answer form; result flag plus ended opens the
        // result dialog for the stored quiz id; result flag without ended shows the already-joined
        // toast.
        if (isShowQuizResult) {
            if (isQuizEnd) {
                if (quizResultDialog == null) {
                    quizResultDialog = new QuizResultDialog();
                    quizResultDialog.setLivePresenter(livePresenter);
                }
                // The id comes from the answer dialog, last set by a start command or the entry
                // query.
                quizResultDialog.setQuizId(getAnswerDialog().getInteractId());
                // Skips the show while the dialog is already open, so repeated taps do not stack
                // copies.
                if (!quizResultDialog.isShowing()) {
                    quizResultDialog.show(context);
                }
            } else {
                ToastUtils.showToast("您已参加该活动");
            }
        } else {
            // Opens the answer form unless it is already on screen.
            if (getAnswerDialog() != null && !getAnswerDialog().isShowing()) {
                getAnswerDialog().show(context);
            }
        }
    }

    // 点击了签到
    public void onUserSiginEvent() {
        // Same refresh-then-decide path as the quiz tap, for sign-in.
        getInteraction(InteractionDialog.InteractType.SIGNIN);
    }

    private void showSigninDialog() {
        // Sign-in has no result dialog here: after joining, the user gets the toast while it runs,
        // and a tap on an ended sign-in does nothing.
        if (isShowSigninResult) {
            if (!isSigninEnd) {
                ToastUtils.showToast("您已参加该活动");
            }
        } else {
            if (getSigninDialog() != null && !getSigninDialog().isShowing()) {
                getSigninDialog().show(context);
            }
        }
    }

    // 点击了投票
    public void onUserVoteEvent() {
        // Same refresh-then-decide path, for voting.
        getInteraction(InteractionDialog.InteractType.VOTE);
    }

    private void showVoteDialog() {
        // Same three-way choice as the quiz: form, result dialog once ended, or the already-joined
        // toast.
        if (isShowVoteResult) {
            if (isVoteEnd) {
                if (voteResultDialog == null) {
                    voteResultDialog = new VoteResultDialog();
                    voteResultDialog.setLivePresenter(livePresenter);
                }
                // The result dialog loads the vote whose id the vote dialog holds.
                voteResultDialog.setVoteId(getVoteDialog().getInteractId());
                if (!voteResultDialog.isShowing()) {
                    voteResultDialog.show(context);
                }
            } else {
                ToastUtils.showToast("您已参加该活动");
            }
        } else {
            if (getVoteDialog() != null && !getVoteDialog().isShowing()) {
                getVoteDialog().show(context);
            }
        }
    }


    // 结束计时
    public void destroy() {
        // Cancels whichever timers exist, which also stops pending 30-second hides; the fields
        // keep the cancelled timers until the next start replaces them.
        if (quizTimer != null) {
            quizTimer.cancel();
        }
        if (voteTimer != null) {
            voteTimer.cancel();
        }
        if (signinTimer != null) {
            signinTimer.cancel();
        }
    }

    /**
     * 获取互动状态
     */
    private void getInteraction(InteractionDialog.InteractType interactType) {
        // Re-reads activities with the "Ongoing" argument, takes the first item of the tapped
        // type, updates only that type's flags from it, and then opens the matching dialog even if
        // no item matched, in which case the flags stay as they were.
        livePresenter.interactList(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                "Ongoing", new BridgeCallBack<List<InteractItem>>() {

                    @Override
                    public void success(List<InteractItem> interactItems) {
                        if (interactItems != null && interactItems.size() > 0) {
                            for (InteractItem interactItem : interactItems) {
                                if (interactItem.getInteractType() != null) {
                                    // Only the first item whose type string equals the tapped type
                                    // is used; the break below ends the loop after it.
                                    if (interactItem.getInteractType().equals(interactType.getValue())) {
                                        if (interactItem.getInteractType().equals(InteractionDialog.InteractType.QUIZ.getValue())) {
                                            // Running and already joined gives result mode that is
                                            // not ended. Running and not joined leaves the flags
                                            // untouched, so a flag set earlier by the dialog's
                                            // onCommit callback still holds.
                                            if (interactItem.getStatus().equals(InteractionDialog.InteractStatus.Ongoing.getValue()) && interactItem.getCountDown() > 0) {
                                                if (interactItem.getIsAlreadyInteract() == 1) {
                                                    isShowQuizResult = true;
                                                    isQuizEnd = false;
                                                }
                                            } else if (interactItem.getStatus().equals(InteractionDialog.InteractStatus.Finished.getValue()) || interactItem.getCountDown() <= 0) {
                                                // A finished status or no seconds left counts as
                                                // ended, so the quiz tap opens the result dialog.
                                                isShowQuizResult = true;
                                                isQuizEnd = true;
                                            }
                                        } else if (interactItem.getInteractType().equals(InteractionDialog.InteractType.SIGNIN.getValue())) {
                                            if (interactItem.getStatus().equals(InteractionDialog.InteractStatus.Ongoing.getValue()) && interactItem.getCountDown() > 0) {
                                                if (interactItem.getIsAlreadyInteract() == 1) {
                                                    isShowSigninResult = true;
                                                    isSigninEnd = false;
                                                }
                                            } else if (interactItem.getStatus().equals(InteractionDialog.InteractStatus.Finished.getValue()) || interactItem.getCountDown() <= 0) {
                                                // An ended sign-in makes the tap do nothing, because
                                                // sign-in has no result dialog.
                                                isShowSigninResult = true;
                                                isSigninEnd = true;
                                            }
                                        } else if (interactItem.getInteractType().equals(InteractionDialog.InteractType.VOTE.getValue())) {
                                            if (interactItem.getStatus().equals(InteractionDialog.InteractStatus.Ongoing.getValue()) && interactItem.getCountDown() > 0) {
                                                if (interactItem.getIsAlreadyInteract() == 1) {
                                                    isShowVoteResult = true;
                                                    isVoteEnd = false;
                                                }
                                            } else if (interactItem.getStatus().equals(InteractionDialog.InteractStatus.Finished.getValue()) || interactItem.getCountDown() <= 0) {
                                                // An ended vote makes the tap open the vote result
                                                // dialog.
                                                isShowVoteResult = true;
                                                isVoteEnd = true;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs after the flags are updated, whether or not a matching item was
                        // found.
                        if (interactType.equals(InteractionDialog.InteractType.VOTE)) {
                            showVoteDialog();
                        } else if (interactType.equals(InteractionDialog.InteractType.SIGNIN)) {
                            showSigninDialog();
                        } else if (interactType.equals(InteractionDialog.InteractType.QUIZ)) {
                            showQuizDialog();
                        }
                    }

                    @Override
                    public void failed(String code, String desc) {
                        // On failure no dialog opens; only the error toast appears.
                        ToastUtils.showToast(StringUtils.formatNull(desc));
                    }
                });
    }

    /**
     * Shows or hides all three icons together in the current mode's binding. Showing does not
     * check whether any activity is running and does not restart a countdown.
     */
    public void showView(boolean isShow) {
        if (isShow) {
            if (livePresenter.getLiveBody().isLive()) {
                liveInteractBinding.lySigninBg.setVisibility(View.VISIBLE);
                liveInteractBinding.lyVoteBg.setVisibility(View.VISIBLE);
                liveInteractBinding.lyQuizBg.setVisibility(View.VISIBLE);
            } else {
                meetInteractBinding.lySigninBg.setVisibility(View.VISIBLE);
                meetInteractBinding.lyVoteBg.setVisibility(View.VISIBLE);
                meetInteractBinding.lyQuizBg.setVisibility(View.VISIBLE);
            }
        } else {
            if (livePresenter.getLiveBody().isLive()) {
                liveInteractBinding.lySigninBg.setVisibility(View.GONE);
                liveInteractBinding.lyVoteBg.setVisibility(View.GONE);
                liveInteractBinding.lyQuizBg.setVisibility(View.GONE);
            } else {
                meetInteractBinding.lySigninBg.setVisibility(View.GONE);
                meetInteractBinding.lyVoteBg.setVisibility(View.GONE);
                meetInteractBinding.lyQuizBg.setVisibility(View.GONE);
            }
            // Hiding also cancels every timer, so no countdown or pending hide changes the icons
            // afterwards; they return only through showView(true) or a new start command.
            destroy();
        }
    }
}
