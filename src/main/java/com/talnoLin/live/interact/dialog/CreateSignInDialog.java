/*
 * A host-side dialog for a live room that creates a timed check-in, shows its countdown and ends
 * it, either by hand or when the timer runs out. onCreate restores the label and running state and
 * wires the buttons, and onStart loads an existing check-in when an id was set. The create button
 * toggles between commitSignin and endSignin depending on whether response is held. A successful
 * create or detail load starts a CountDownTimer whose finish calls endSignin, and both create and
 * end are broadcast through the chat room container. setLivePresenter must be called before the
 * dialog starts, since onStart dereferences livePresenter.
 */
package com.talnoLin.live.interact.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.interact.SigninBody;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogCreateSigninBinding;
import com.talnoLin.live.interact.entity.InteractInputCache;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.room.dialog.InteractionDialog;

public class CreateSignInDialog extends BaseDialog<LrDialogCreateSigninBinding> {
    /**
     * Chosen duration in minutes; 0 or -1 means none chosen, and the 10-minute default is used
     * instead.
     */
    private int signinTime = 0;
    /**
     * Non-null means a check-in exists, which locks the time picker and turns the create button
     * into an end button.
     */
    private SigninBody response = null;
    private CountDownTimer countDownTimer;
    private boolean isEnd = false;
    private String signinId = "";
    private String countDownText;
    private LiveInfo liveInfo;
    private LiveContract.ILivePresenter livePresenter;
    private SelectTimeDialog dialog;
    private OndimissCallBack ondimissCallBack;
    /**
     * When true, the next onCreate clears the chosen minutes; it is cleared when going through the
     * time picker or once a check-in exists.
     */
    private boolean isResetSignintime = true;


    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public LrDialogCreateSigninBinding getViewBinding(LayoutInflater layoutInflater) {
        return LrDialogCreateSigninBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // Example: the user picks 5, then closes with the close button, so dismiss sets the flag
        // and the next open shows a blank label with signinTime -1; returning from the picker
        // shows "5分钟" instead.
        if (signinTime > 0) {
            if (isResetSignintime) {
                signinTime = -1;//恢复数据
                viewBinding.tvSigninMinutes.setText("");
            } else {
                viewBinding.tvSigninMinutes.setText(signinTime + "分钟");
            }
        }
        // Reopening while a check-in runs shows the last text written by the timer's onTick.
        if (response != null) {
            viewBinding.btnExpenseCount.setEnabled(false);
            viewBinding.tvClock.setText(countDownText);
            viewBinding.lvClock.setVisibility(View.VISIBLE);
            viewBinding.btnCreate.setText("结束打卡");
        }
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (view == viewBinding.close) {
                    dismiss();
                }
            }
        });
        viewBinding.btnCreate.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (response != null) {
                    endSignin();
                } else {
                    commitSignin();
                }
            }
        });
        viewBinding.btnExpenseCount.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The picker is built once and reused, and its callbacks write straight into this
                // dialog's fields and views.
                if (dialog == null) {
                    dialog = new SelectTimeDialog();
                    dialog.setCallBack(new SelectTimeDialog.CallBack() {

                        @Override
                        public void onSelect(int minuts) {
                            signinTime = minuts;
                            viewBinding.tvSigninMinutes.setText(minuts + "分钟");
                        }
                    });

                    dialog.setOndimissCallBack(new SelectTimeDialog.OndimissCallBack() {
                        @Override
                        public void show(InteractionDialog.DialogShowCallback.ENUM_DIALOG type) {
                            // When the picker closes, the owner is asked to reshow this dialog as
                            // SIGNIN, and the flag is cleared so the picked minutes survive
                            // onCreate.
                            if (ondimissCallBack != null) {
                                isResetSignintime = false;
                                ondimissCallBack.show(InteractionDialog.DialogShowCallback.ENUM_DIALOG.SIGNIN);
                            }
                        }
                    });
                }
                // Passes signinTime - 1 as the selection, or 9 when no minutes were chosen, e.g. 3
                // minutes gives 2.
                dialog.setSelected(signinTime > 0 ? signinTime - 1 : 9);
                dialog.show(getActivity());
                isResetSignintime = false;
                // While no check-in exists, dismiss sets the flag back to true; the picker's
                // dismiss callback clears it again before reshowing.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDetail does nothing unless setSigninId gave a non-empty id.
        getDetail();
        viewBinding.tvOnlineCount.setText(String.valueOf(livePresenter.getLiveBody().getLiveInfoProxy().getCurrentOnlinePers()));
    }

    private void commitSignin() {
        SigninBody signinBody = new SigninBody();
        // Converts minutes to seconds: 5 gives 300, and no choice gives 600.
        if (signinTime > 0) {
            signinBody.setCountDown(signinTime * 60);
        } else {
            signinBody.setCountDown(10 * 60);
        }
        // The same live id is sent as both the report id and the meet id.
        signinBody.setLiveReportId(livePresenter.getLiveBody().getLiveInfoProxy().getId());
        signinBody.setMeetId(livePresenter.getLiveBody().getLiveInfoProxy().getId());
        livePresenter.addSignin(livePresenter.getLiveBody().isLive(), signinBody, new BridgeCallBack<SigninBody>() {
            @Override
            public void success(SigninBody data) {
                response = data;
                if (callback != null) {
                    callback.onDataChanged(data);
                }
                viewBinding.btnExpenseCount.setEnabled(false);
                viewBinding.lvClock.setVisibility(View.VISIBLE);
                viewBinding.btnCreate.setText("结束打卡");
                // Recomputes the same minutes that were sent, so the local timer and the broadcast
                // match the request.
                int countDownTime = 10;//默认为10分钟
                if (signinTime > 0) {
                    countDownTime = signinTime;
                }
                isResetSignintime = false;
                startCountDown(countDownTime * 60);
                // Viewers learn the check-in id and its length in seconds from this command.
                livePresenter.getLiveBody().getChatRoomContainer().sendCMDCreateSignin(liveInfo, data.getId(), countDownTime * 60);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(StringUtils.formatNull(errDes));
            }
        });

    }

    /**
     * Notified with the created SigninBody, right after response is stored.
     */
    private Callback callback;

    private void endSignin() {
        // Requires response to be set; it is called from the end button and from the timer's
        // onFinish.
        livePresenter.endSignin(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), response.getId(), new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The result dialog opens only if this dialog is still visible, so a timer ending
                // while hidden just dismisses.
                if (isShowing()) {
                    SigninResultDialog resultDialog = new SigninResultDialog();
                    resultDialog.setLivePresenter(livePresenter);
                    resultDialog.setSigninId(response.getId());
                    resultDialog.show(getActivity());
                }
                dismiss();
                // isEnd and signinTime -1 let the owner see that the check-in finished; -1 falls
                // back to the default next time.
                isEnd = true;
                signinTime = -1;
                livePresenter.getLiveBody().getChatRoomContainer().sendCMDEndSignin(liveInfo, response.getId());
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(StringUtils.formatNull(errDes));
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public SigninBody getResponse() {
        return response;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public interface Callback {
        void onDataChanged(SigninBody data);
    }

    public interface OndimissCallBack {
        void show(InteractionDialog.DialogShowCallback.ENUM_DIALOG type);
    }

    public void setOndimissCallBack(OndimissCallBack ondimissCallBack) {
        this.ondimissCallBack = ondimissCallBack;
    }

    /**
     * Once a check-in exists, response stays set, so the flag is not reset and reopening keeps the
     * running state.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (response == null) {
            isResetSignintime = true;
        }
    }

    public int getSigninTime() {
        return signinTime;
    }

    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }

    /**
     * A non-empty id makes onStart resume that check-in from the server.
     */
    public void setSigninId(String signinId) {
        this.signinId = signinId;
    }


    /**
     * Resumes a running check-in, e.g. a 600-second countdown created 125.4 s ago gives 125400 ms
     * elapsed, 125 s, so the timer starts at 475.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(signinId)) {
            return;
        }
        livePresenter.signinDetail(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), signinId, new BridgeCallBack<SigninBody>() {

            @Override
            public void success(SigninBody data) {
                if (data != null) {
                    response = data;
                    viewBinding.btnExpenseCount.setEnabled(false);
                    viewBinding.lvClock.setVisibility(View.VISIBLE);
                    viewBinding.btnCreate.setText("结束打卡");
                    isResetSignintime = false;
                    long presentTime = System.currentTimeMillis();//当前时间
                    long createTime = DateUtils.date2TimeStamp(data.getCreateDate(), "yyyy-MM-dd HH:mm:ss");//创建时间
                    int consumeTime = (int) (presentTime - createTime);//消耗的时间 毫秒
                    startCountDown(data.getCountDown() - (consumeTime / 1000));
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errDes);
            }
        });

    }

    /**
     * Cancelling first keeps only one timer driving tvClock and onFinish.
     */
    private void startCountDown(int countDownTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The extra 100 ms lets the first tick's integer division give the full count, e.g. 300 s
        // shows "05:00" rather than "04:59".
        countDownTimer = new CountDownTimer(countDownTime * 1000 + 100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                // Example: 125 seconds gives "02:05", and 45 seconds gives "00:45".
                if (second >= 60) {
                    countDownText = String.format("%02d:%02d", second / 60, second % 60);
                    viewBinding.tvClock.setText(countDownText);
                } else {
                    countDownText = String.format("%02d:%02d", 0, second);
                    viewBinding.tvClock.setText(countDownText);
                }
            }

            @Override
            public void onFinish() {
                // Ending is automatic when the countdown expires, through the same server call as
                // the end button.
                endSignin();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only before a check-in exists, the chosen length in seconds is kept in the room's input
        // cache, created if missing, e.g. 3 minutes gives 180 and no choice gives 600.
        if (response == null) {
            if (livePresenter.getLiveBody().getInteractInputCache() == null) {
                livePresenter.getLiveBody().setInteractInputCache(new InteractInputCache());
            }
            livePresenter.getLiveBody().getInteractInputCache().setSigninCountDown(signinTime > 0 ? signinTime * 60 : 10 * 60);
        }
        super.onDismiss(dialog);
    }
}
