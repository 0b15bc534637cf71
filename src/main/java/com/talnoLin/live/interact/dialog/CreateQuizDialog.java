/*
 * A dialog for writing a multiple-choice quiz, publishing it through the live presenter, running a
 * countdown and ending the quiz. The list `data` is the shared state: the adapter, the publish
 * request, the detail reload and the draft cache all read or fill it. A non-null `response` or a
 * non-empty `quizId` puts the dialog in ongoing mode, where the button ends the quiz instead of
 * publishing it. The presenter, live info and optional quiz id are set before showing, because
 * onStart and onDismiss use the presenter directly. An unpublished draft is stored in the live
 * body's input cache on dismiss, and onStart restores it the next time.
 */
package com.talnoLin.live.interact.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.QuizItem;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogCreateAnswerBinding;
import com.talnoLin.live.interact.adapter.CreateQuizAdapter;
import com.talnoLin.live.interact.entity.InteractInputCache;
import com.talnoLin.live.interact.entity.QuizBean;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.ArrayList;
import java.util.List;

public class CreateQuizDialog extends BaseDialog<LrDialogCreateAnswerBinding> {

    /**
     * Passed to the chat room create and end commands so the room is told about quiz changes.
     */
    private LiveInfo liveInfo;

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * Given the server's QuizBody after a publish succeeds.
     */
    public interface Callback {
        void onDataChanged(QuizBody body);
    }

    /**
     * The same list object is given to the adapter and, on dismiss, to the input cache, so all
     * three share its entries.
     */
    private List<QuizBean> data = new ArrayList<>();
    private CreateQuizAdapter adapter;

    //选项
    private String[] opts = new String[]{"A", "B", "C", "D", "E"};
    private Callback callback;
    /**
     * Set by a successful publish or detail load; once non-null, the button ends the quiz and
     * onDismiss skips caching.
     */
    private QuizBody response = null;
    /**
     * Set to true only after the server confirms the quiz has ended.
     */
    private boolean isEnd = false;
    private LiveContract.ILivePresenter livePresenter;
    /**
     * Empty for a new quiz; a non-empty id makes onStart load that quiz and makes the button end
     * it.
     */
    private String quizId = "";
    private CountDownTimer countDownTimer;
    /**
     * Keeps the last shown countdown so onStart can show it again when the dialog reopens during a
     * quiz.
     */
    private String countDownText;

    @Override
    public LrDialogCreateAnswerBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogCreateAnswerBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.tvAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (view == viewBinding.close) {
                    dismiss();
                }
            }
        });
        //发布或结束答题
        viewBinding.btnCreate.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A quiz published in this dialog or opened by id can only be ended from here.
                if (response != null || !TextUtils.isEmpty(quizId)) {
                    endQuiz();
                } else {
                    // A title that is blank or only whitespace is rejected here; options are
                    // checked later in commitQuiz.
                    if (viewBinding.editAnswer.getText() == null || viewBinding.editAnswer.getText().toString().trim().length() <= 0) {
                        ToastUtils.showToast("答题内容不能为空");
                        return;
                    }
                    commitQuiz();
                }
            }
        });
        //添加选项
        viewBinding.tvAdd.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The new option takes the next letter, so with three options it becomes "D"; the
                // size check keeps the index inside opts.
                if (data.size() < 5) {
                    QuizBean quizBean = new QuizBean();
                    quizBean.setOptTitle(opts[data.size()]);
                    quizBean.setRight(false);
                    data.add(quizBean);
                    adapter.setData(data);
                    adapter.notifyData();
                } else {
                    ToastUtils.showToast("答题选项不能超过5项");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter and its remove callback are built only on the first start, so edits survive
        // a reopen of the same instance.
        if (adapter == null) {
            adapter = new CreateQuizAdapter(data);
            adapter.setCallBack(new CreateQuizAdapter.CallBack() {
                @Override
                public void remove(int index) {
                    //重新编号
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setOptTitle(opts[i]);
                    }
                }
            });
        }
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        //已发布则显示答题进行中状态
        if (response != null) {
            viewBinding.tvAdd.setVisibility(View.GONE);
            viewBinding.tvCountdown.setText(countDownText);
            viewBinding.rlCountdown.setVisibility(View.VISIBLE);
            viewBinding.editAnswer.setEnabled(false);
            viewBinding.btnCreate.setText("结束答题");
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCommit(true);
            }
            adapter.setData(data);
            adapter.notifyData();
        } else {
            // Filled only when empty so a reopened dialog keeps its edits; a cached draft wins,
            // otherwise three blank options A to C are added.
            if (data.isEmpty()) {
                if (livePresenter.getLiveBody().getInteractInputCache() != null &&
                        !livePresenter.getLiveBody().getInteractInputCache().getQuizItems().isEmpty()) {
                    data.addAll(livePresenter.getLiveBody().getInteractInputCache().getQuizItems());
                    if (!TextUtils.isEmpty(livePresenter.getLiveBody().getInteractInputCache().getQuizTitle())) {
                        viewBinding.editAnswer.setText(livePresenter.getLiveBody().getInteractInputCache().getQuizTitle());
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        QuizBean quizBean = new QuizBean();
                        quizBean.setOptTitle(opts[data.size()]);
                        quizBean.setRight(false);
                        data.add(quizBean);
                    }
                }
            }
            adapter.setData(data);
            adapter.notifyData();
            // Returns at once when no quiz id was given.
            getDetail();
        }

    }

    private void commitQuiz() {
        // At least two options are required before anything is sent.
        if (data.size() < 2) {
            ToastUtils.showToast("答题选项不少于2项");
            return;
        }
        QuizBody quizBody = new QuizBody();
        quizBody.setLiveReportId(livePresenter.getLiveBody().getLiveInfoProxy().getId());
        quizBody.setMeetId(livePresenter.getLiveBody().getLiveInfoProxy().getId());
        // A 600-second limit; the same value starts the local timer and goes in the chat command.
        quizBody.setCountDown(600);
        quizBody.setQuizTitle(viewBinding.editAnswer.getText().toString());
        List<QuizItem> quizItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            QuizItem quizItem = new QuizItem();
            // One empty option aborts the whole publish with a toast, and no request is made.
            if (data.get(i).getOptContent() == null || data.get(i).getOptContent().length() <= 0) {
                ToastUtils.showToast("请输入选项内容");
                return;
            }
            quizItem.setItemName(data.get(i).getOptContent());
            // The right-answer flag goes to the server as 1 or 0.
            quizItem.setIsRightAnswer(data.get(i).isRight() ? 1 : 0);
            quizItems.add(quizItem);
        }
        quizBody.setItemList(quizItems);
        livePresenter.addQuiz(livePresenter.getLiveBody().isLive(), quizBody, new BridgeCallBack<QuizBody>() {
            @Override
            public void success(QuizBody resp) {
                // Storing the response switches the button to ending and stops onDismiss from
                // caching a draft.
                response = resp;
                if (callback != null) {
                    callback.onDataChanged(response);
                }
                viewBinding.tvAdd.setVisibility(View.GONE);
                viewBinding.rlCountdown.setVisibility(View.VISIBLE);
                viewBinding.editAnswer.setEnabled(false);
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCommit(true);
                }
                startCountDown(600);
                viewBinding.btnCreate.setText("结束答题");
                adapter.setData(data);
                adapter.notifyData();
                // The chat room is told only after the server has accepted the quiz.
                livePresenter.getLiveBody().getChatRoomContainer().sendCMDCreateQuiz(liveInfo, resp.getId(), 600);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(StringUtils.formatNull(errDes));
            }
        });
    }

    private void endQuiz() {
        // Uses the published quiz's id, or else the id this dialog was opened with.
        final String id = response != null ? response.getId() : quizId;
        livePresenter.endQuiz(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), id, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // When the timer ends the quiz after the dialog has closed, no result dialog
                // appears, but the end command is still sent.
                if (isShowing()) {
                    QuizResultDialog dialog = new QuizResultDialog();
                    dialog.setLivePresenter(livePresenter);
                    dialog.setQuizId(id);
                    dialog.show(getActivity());
                }
                // Set before dismiss() so isEnd() already returns true while the dismissal is
                // handled.
                isEnd = true;
                dismiss();
                livePresenter.getLiveBody().getChatRoomContainer().sendCMDEndQuiz(liveInfo, id);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(StringUtils.formatNull(errDes));
            }
        });
    }

    private void getDetail() {
        // A new quiz has nothing to load.
        if (TextUtils.isEmpty(quizId)) {
            return;
        }
        livePresenter.quizDetail(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), quizId, new BridgeCallBack<QuizBody>() {
            @Override
            public void success(QuizBody quizBody) {
                // A null body leaves the editable form as it is, and a failed request is ignored.
                if (quizBody != null) {
                    response = quizBody;
                    List<QuizBean> quizBeans = new ArrayList<>();
                    for (QuizItem item : quizBody.getItemList()) {
                        QuizBean bean = new QuizBean();
                        // Letters are given by item order: the first item is A, the second B.
                        bean.setOptTitle(opts[quizBeans.size()]);
                        bean.setOptContent(item.getItemName());
                        bean.setRight(item.getIsRightAnswer() == 1);
                        bean.setCommit(true);
                        quizBeans.add(bean);
                    }
                    // The contents are replaced in place, so data stays the same list object the
                    // adapter was given.
                    data.clear();
                    data.addAll(quizBeans);
                    adapter.notifyData();

                    viewBinding.tvAdd.setVisibility(View.GONE);
                    viewBinding.rlCountdown.setVisibility(View.VISIBLE);
                    viewBinding.editAnswer.setEnabled(false);
                    long now = System.currentTimeMillis();
                    long createTime = DateUtils.date2TimeStamp(quizBody.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
                    // Remaining seconds are the limit minus the time since creation: with a
                    // 600-second limit created 90 seconds ago, the timer starts at 510. An overdue
                    // quiz gives zero or less.
                    startCountDown(quizBody.getCountDown() - ((int) (now - createTime) / 1000));
                    viewBinding.editAnswer.setText(quizBody.getQuizTitle());
                    viewBinding.btnCreate.setText("结束答题");
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * Receives the result of a successful publish.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * True once the quiz has ended through endQuiz.
     */
    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Null until a quiz is published or loaded.
     */
    public QuizBody getResponse() {
        return response;
    }

    /**
     * Must be set before the dialog starts, because onStart reads the live body from it.
     */
    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }

    /**
     * Set before showing to reopen an existing quiz in ongoing mode.
     */
    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }


    /**
     * The extra 100 ms makes the first tick read whole seconds: 600 becomes 600100 ms, and the
     * first tick shows "10:00". The finish ends the quiz on its own.
     */
    private void startCountDown(int quiz) {
        countDownTimer = new CountDownTimer(quiz * 1000 + 100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds shown as minutes and seconds: 125 gives "02:05", and 42 gives
                // "00:42".
                int loadSecond = (int) (millisUntilFinished / 1000);
                if (loadSecond >= 60) {
                    countDownText = String.format("%02d:%02d", loadSecond / 60, loadSecond % 60);
                    viewBinding.tvCountdown.setText(countDownText);
                } else {
                    countDownText = String.format("%02d:%02d", 0, loadSecond);
                    viewBinding.tvCountdown.setText(countDownText);
                }
            }

            @Override
            public void onFinish() {
                endQuiz();
            }
        }.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // An unpublished draft (countdown reset to 600, title if not empty, and the data list
        // itself) is stored in the live body's cache for onStart to restore.
        if (response == null) {
            if (livePresenter.getLiveBody().getInteractInputCache() == null) {
                livePresenter.getLiveBody().setInteractInputCache(new InteractInputCache());
            }
            livePresenter.getLiveBody().getInteractInputCache().setQuizCountDown(600);
            if (!TextUtils.isEmpty(viewBinding.editAnswer.getText())) {
                livePresenter.getLiveBody().getInteractInputCache().setQuizTitle(viewBinding.editAnswer.getText().toString());
            }
            livePresenter.getLiveBody().getInteractInputCache().setQuizItems(data);
        }
        // The parent handles the dismissal after the draft is cached.
        super.onDismiss(dialog);
    }
}
