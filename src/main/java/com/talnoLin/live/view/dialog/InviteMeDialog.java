/*
 * Invitation prompt with refuse and accept buttons that report to an optional InviteMeCallBack and
 * then close. From onStart a countdown task is queued on the shared ThreadPool. The task labels
 * the refuse button with the seconds left and dismisses the dialog when time runs out, without
 * calling the callback. The dismiss override removes the task from the pool. onStart clears the
 * task's cancel flag first, since the timeout sets it and a set flag would end the loop at once.
 */
package com.talnoLin.live.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.threadpool.Runnable;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogInviteMeBinding;

public class InviteMeDialog extends BaseDialog<LrDialogInviteMeBinding> {
    private InviteMeCallBack callBack;

    public void setCallBack(InviteMeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public LrDialogInviteMeBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogInviteMeBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        setCanceledOnTouchOutside(false);
        viewBinding.btnNo.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A null callback is tolerated: the click then just closes the dialog.
                if (callBack != null) {
                    callBack.onRefuseInvite();
                }
                dismiss();
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (callBack != null) {
                    callBack.onAgreeInvite();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        timeTask.setCancel(false);
        ThreadPool.getInstance().add(timeTask);
    }

    @Override
    public void dismiss() {
        ThreadPool.getInstance().remove(timeTask);
        super.dismiss();
    }

    // Counts down once per second on the refuse button and dismisses the dialog when it reaches zero
    private Runnable timeTask = new Runnable() {
        @Override
        public void runing() throws RunnableException {
            // time is decremented before its first use, so the label starts at 59 and the dismiss
            // comes after 59 one-second sleeps, about a minute.
            int time = 60;
            while (!isCancel()) {
                time--;
                try {
                    if (time <= 0) {
                        setCancel(true);
                        // Views are touched only on the main thread, and the isShowing check skips
                        // a dialog already closed by a button.
                        ContextUtils.runOnMainThread(new java.lang.Runnable() {
                            @Override
                            public void run() {
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        });
                    } else {
                        int finalTime = time;
                        ContextUtils.runOnMainThread(new java.lang.Runnable() {
                            @Override
                            public void run() {
                                if (isShowing()) {
                                    viewBinding.btnNo.setText("拒绝(" + finalTime + ")");
                                }
                            }
                        });
                        // An interrupt here is caught below and the loop continues, so it shortens
                        // that tick rather than stopping the countdown.
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public interface InviteMeCallBack {
        void onRefuseInvite();

        void onAgreeInvite();
    }
}
