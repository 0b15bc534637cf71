/*
 * Shows one quiz to the viewer, lets them pick an option, and submits that option. Before the
 * dialog starts, setLivePresenter and setInteractId must be called, because onStart builds a fresh
 * adapter over the shared option list and then loads the quiz through the presenter. The adapter's
 * selection callback stores the picked index. The submit button sends that index's item, then
 * shows a right or wrong result and switches the adapter to its committed state.
 */
package com.talnoLin.live.interact.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.QuizItem;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrDialogCommitAnswerBinding;
import com.talnoLin.live.interact.adapter.UserAnswerAdapter;
import com.talnoLin.live.interact.entity.QuizBean;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户答题弹窗
 */
public class AnswerDialog extends BaseDialog<LrDialogCommitAnswerBinding> {

    /**
     * This field is dereferenced in getQuizDetail during onStart, so it must be set before the
     * dialog is shown.
     */
    private LiveContract.ILivePresenter livePresenter;

    /**
     * This is the position of the chosen row in both data and the response's item list, and -1
     * means no row has been picked. It is reset to -1 on every start.
     */
    private int selected = -1;

    /**
     * The same list instance is given to the adapter and refilled in place on each successful
     * load.
     */
    private List<QuizBean> data = new ArrayList<>();

    /**
     * This holds the last successful quiz response. commitQuiz reads the item id from it at the
     * selected index, so its item list must stay aligned, position for position, with data.
     */
    private QuizBody response = null;

    private UserAnswerAdapter adapter;

    /**
     * Letters are looked up by an item's sort value minus one, so sort 1 gives "A" and sort 5
     * gives "E". Sort values must therefore lie between 1 and 5.
     */
    private String[] opts = new String[]{"A", "B", "C", "D","E"};

    private String interactId;

    private CallBack callBack;

    @Override
    public LrDialogCommitAnswerBinding getViewBinding(LayoutInflater layoutInflater) {
        return LrDialogCommitAnswerBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (view == viewBinding.close) {
                    AnswerDialog.this.dismiss();
                }
            }
        });
        viewBinding.lvResultShow.setVisibility(View.GONE);
        viewBinding.btnCreate.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Submitting only happens after a row has been picked through the adapter
                // callback. Otherwise a toast asks the user to keep answering.
                if(selected>=0){
                    commitQuiz();
                }else{
                    ToastUtils.showToast("没有选中答题项，请继续答题");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is created on each start, wrapping the same data list.
        adapter = new UserAnswerAdapter(data);
        selected = -1;
        viewBinding.rvRecylerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvRecylerview.setAdapter(adapter);
        viewBinding.rvRecylerview.setLoadType(LoadType.PRELOAD);
        adapter.setCallBack(new UserAnswerAdapter.CallBack() {
            @Override
            public void selected(int index) {
                selected = index;
            }
        });
        // Because the quiz is loaded in onStart, it is fetched again every time the dialog starts.
        getQuizDetail();
    }

    public void setInteractId(String interactId) {
        this.interactId = interactId;
    }

    public String getInteractId() {
        return interactId;
    }

    private void getQuizDetail() {

        livePresenter.quizDetail(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(), interactId, new BridgeCallBack<QuizBody>() {
                    @Override
                    public void success(QuizBody resp) {
                        // A null response or a null item list returns early, leaving the earlier
                        // title, rows and response unchanged.
                        if (resp == null || resp.getItemList() == null) {
                            return;
                        }
                        response = resp;
                        viewBinding.tvAnswerContent.setText(resp.getQuizTitle());
                        data.clear();
                        for (int i = 0; i < resp.getItemList().size(); i++) {
                            QuizItem item = resp.getItemList().get(i);
                            QuizBean bean = new QuizBean();
                            // Rows keep the server's list order and take their letter from sort.
                            // For example, an item with sort 2 in first place is labelled "B" but
                            // sits in row 0.
                            bean.setOptTitle(opts[item.getSort()-1]);
                            bean.setOptContent(item.getItemName());
                            // Only an isRightAnswer value of 1 marks the option as correct, and
                            // any other value counts as wrong.
                            bean.setRight(item.getIsRightAnswer() == 1);
                            data.add(bean);
                        }
                        adapter.setData(data);
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToast(StringUtils.formatNull(errDes));
                    }
                });


    }

    private void commitQuiz() {
        QuizItem body = new QuizItem();
        // The selected index is applied directly to the response's item list. This relies on data
        // having been built from that list in the same order.
        body.setId(response.getItemList().get(selected).getId());
        body.setItemName(response.getItemList().get(selected).getItemName());
        body.setQuizId(response.getId());
        livePresenter.answerQuiz(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                body, new BridgeCallBack<String>() {
                    @Override
                    public void success(String resp) {
                        // The outside listener is told about the commit before the result is drawn
                        // in this dialog.
                        if(callBack!=null){
                            callBack.onCommit();
                        }

                        // Correctness is judged locally from the flag built in getQuizDetail, not
                        // from the string the server returns.
                        if(data.get(selected).isRight()){
                            viewBinding.ivReslutIcon.setImageResource(R.mipmap.lr_answer_select);
                            viewBinding.tvAnswerRet.setText("回答正确");

                        }else{
                            viewBinding.ivReslutIcon.setImageResource(R.mipmap.lr_answer_wrong);
                            viewBinding.tvAnswerRet.setText("回答错误");
                        }

                        // Once the result is shown, the submit button is hidden, so the same
                        // dialog cannot submit again.
                        viewBinding.lvResultShow.setVisibility(View.VISIBLE);
                        viewBinding.btnCreate.setVisibility(View.GONE);
                        adapter.setCommitStatus(true);
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // On failure the result area stays hidden and the button stays visible, so
                        // the user can submit again.
                        ToastUtils.showToast(StringUtils.formatNull(errDes));
                    }
                });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCommit();
    }

    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }
}
