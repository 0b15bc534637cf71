/*
 * Shows a three-second countdown in a dialog that the user cannot dismiss, and the dialog closes
 * itself when the count reaches zero. onCreate starts a loop by posting a message whose what field
 * carries the current count. The handler displays that number, decrements the dialog's count and
 * posts the new value one second later.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LcDialogLiveCountDownBinding;

import java.lang.ref.WeakReference;

public class LiveCountDownDialog extends BaseDialog<LcDialogLiveCountDownBinding> {
    private int count = 3;
    private static MyHandler handler;
    @Override
    public LcDialogLiveCountDownBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogLiveCountDownBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        setCanceledOnTouchOutside(false);
        setCanceledOnBackOutside(false);
        handler = new MyHandler(this);
        handler.sendEmptyMessage(count);
    }


    private static class MyHandler extends Handler {
        WeakReference<LiveCountDownDialog> wr;

        MyHandler(LiveCountDownDialog downDialog) {
            this.wr = new WeakReference<>(downDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what field is the number to show, not a message type. Starting from 3,
            // the dialog shows 3, 2 and 1 one second apart, then dismisses itself on the message
            // carrying 0.
            int count = msg.what;
            if (null == wr || wr.get() == null) {
                return;
            }
            if (count == 0) {
                Logger.e("LiveCountDownDialog","倒计时结束");
                wr.get().dismiss();
            } else {
                wr.get().viewBinding.tvTime.setText(""+count);
                wr.get().count--;
                sendEmptyMessageDelayed(wr.get().count, 1000);
            }
        }
    }
}
