/*
 * Shows a dialog that cannot be dismissed by touching outside or pressing back, counts down five
 * seconds, then makes the viewer leave the live room. onCreate registers the subscriber on the
 * event pool under the WAIT tag and queues a background task. Once a second, that task decrements
 * a counter and pushes it as a main-thread message. The subscriber shows each nonzero count in
 * tvTime. At zero it dismisses the dialog, clears the audience-finish flag on the presenter's
 * LiveBody and calls leaveLive. onDestroy unregisters the subscriber.
 */
package com.talnoLin.live.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogReportCloseCountDownBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

/**
 * 直播销毁
 */
public class ReportColseCountDownDialog extends BaseDialog<LrDialogReportCloseCountDownBinding> {

    /**
     * 定时销毁标志
     */
    private String WAIT = "event_live_count_down";


    @Override
    public LrDialogReportCloseCountDownBinding getViewBinding(LayoutInflater layoutInflater) {
        return LrDialogReportCloseCountDownBinding.inflate(layoutInflater);
    }



    public ReportColseCountDownDialog() {
    }

    /**
     * The zero-count branch dereferences presenter, and this constructor is the only place that
     * sets it.
     */
    public ReportColseCountDownDialog(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
    }

    private BaseLivePresenterImpl presenter;

    /**
     * Receives the main-thread messages pushed by the countdown task under the WAIT tag.
     */
    private Subscriber subscriber = new SubscriberImp<ReportColseCountDownDialog>(this) {
        @Override
        public void onEventNext(Message message) {
            // The object is the int counter boxed by the countdown task.
            int count = (int) message.getObj();
            if (count==0){
                dismiss();
                presenter.getLiveBody().setAudienceFinish(false);
                presenter.leaveLive();
            }else {
                // Nonzero counts only update the label; the dialog stays open.
                viewBinding.tvTime.setText(message.getObj()+"");
            }
        }
    };

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle savedInstanceState) {
        //注册消息通道
        EventPool.getDefault().register(subscriber, WAIT);
        // Both calls keep the user from closing the dialog, so it closes only through the
        // zero-count path.
        setCanceledOnTouchOutside(false);
        setCanceledOnBackOutside(false);

        ThreadPool.getInstance().add(new com.talnoLin.lib_corn.libs.threadpool.Runnable() {
            @Override
            public void runing() throws RunnableException {
                // Trace: the counter starts at 5 and is decremented before each push, so messages
                // carry 4, 3, 2, 1, 0 about one second apart. The value 5 is never pushed.
                int count = 5;
                while (count != 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // An interrupted sleep is only logged, so that tick can come early but the
                    // count still advances.
                    count--;
                    //发送消息
                    EventPool.getDefault().push(new Message().setWhat(WAIT).setObj(count).setMainThread(true));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this dialog from receiving any further WAIT messages.
        EventPool.getDefault().unregister(subscriber);
    }


}
