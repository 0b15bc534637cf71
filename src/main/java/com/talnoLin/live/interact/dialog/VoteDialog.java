/*
 * Lets the viewer pick one option of a vote and submit it. onStart builds a fresh UserVoteAdapter
 * over the shared data list, resets the selection and requests the vote detail. The success
 * callback keeps the reply in response and turns each item into a lettered QuizBean row. The
 * adapter reports taps through its CallBack into selectedPosition, which commitVote uses to index
 * back into response's item list, so row order and item-list order must match. A successful submit
 * dismisses the dialog and fires the optional CallBack.
 */
package com.talnoLin.live.interact.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.interact.VoteBody;
import com.talnoLin.lib_corn.entity.interact.VoteItem;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogCommitVoteBinding;
import com.talnoLin.live.interact.adapter.UserVoteAdapter;
import com.talnoLin.live.interact.entity.QuizBean;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.ArrayList;
import java.util.List;

public class VoteDialog extends BaseDialog<LrDialogCommitVoteBinding> {


    private LiveContract.ILivePresenter livePresenter;
    private CallBack callBack;
    private String interactId;

    /**
     * The backing list is handed to the adapter and is cleared and refilled on each successful
     * detail load.
     */
    private List<QuizBean> data = new ArrayList<>();
    private UserVoteAdapter adapter;
    /**
     * Holds the last vote detail reply; commitVote reads item ids, item names and the vote id from
     * it.
     */
    private VoteBody response = null;

    @Override
    public LrDialogCommitVoteBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogCommitVoteBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater mLayoutInflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (v == viewBinding.close) {
                    dismiss();
                }
            }
        });


        viewBinding.btnCreate.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                commitVote();
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting here means a reopened dialog starts with no option chosen, so an earlier
        // position is not submitted.
        selectedPosition = -1;
        adapter = new UserVoteAdapter(data);
        viewBinding.rvRecylerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvRecylerview.setAdapter(adapter);
        viewBinding.rvRecylerview.setLoadType(LoadType.PRELOAD);
        // The adapter passes the tapped row index, which is also the index into response's item
        // list.
        adapter.setCallBack(new UserVoteAdapter.CallBack() {
            @Override
            public void selectedPosition(int position) {
                selectedPosition = position;
            }
        });
        // Requires livePresenter and interactId to be set before the dialog starts.
        getVoteDetail();
    }

    public void setInteractId(String id) {
        this.interactId = id;
    }

    public String getInteractId() {
        return interactId;
    }

    private void getVoteDetail() {
        livePresenter.voteDetail(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                interactId, new BridgeCallBack<VoteBody>() {
                    @Override
                    public void success(VoteBody resp) {
                        // A missing reply or item list leaves response and the rows as they were.
                        if (resp == null || resp.getItemList() == null) {
                            return;
                        }
                        response = resp;
                        viewBinding.tvVoteContent.setText(resp.getVoteTitle());
                        data.clear();
                        for (int i = 0; i < resp.getItemList().size(); i++) {
                            // A sort value must be between 1 and 5 to index opts: sort 1 gives A
                            // and sort 5 gives E.
                            VoteItem item = resp.getItemList().get(i);
                            QuizBean quizBean = new QuizBean();
                            // sort is 1-based
                            quizBean.setOptTitle(opts[item.getSort() - 1]);
                            quizBean.setOptContent(item.getItemName());
                            data.add(quizBean);
                        }
                        // The same list instance is passed back and then refreshed, so the adapter
                        // shows the rebuilt rows.
                        adapter.setData(data);
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String code, String msg) {
                        ToastUtils.showToast(StringUtils.formatNull(msg));
                    }
                });
    }

    /**
     * Letter labels for up to five options, indexed by sort minus one.
     */
    private String[] opts = new String[]{"A", "B", "C", "D", "E"};
    /**
     * A value of -1 means nothing is chosen; commitVote refuses to submit in that state.
     */
    private int selectedPosition = -1;

    private void commitVote() {

        // Without a selection, the user sees a toast and no request is made.
        if (selectedPosition < 0) {
            ToastUtils.showToast("没有选中投票项，请继续投票");
            return;
        }

        // Only the chosen item's id and name plus the vote id go into the request. For example,
        // picking the second row sends the data of item index 1 in response's item list.
        VoteItem body = new VoteItem();
        body.setId(response.getItemList().get(selectedPosition).getId());
        body.setItemName(response.getItemList().get(selectedPosition).getItemName());
        body.setVoteId(response.getId());
        livePresenter.answerVote(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                body, new BridgeCallBack<String>() {
                    @Override
                    public void success(String resp) {
                        // The dialog closes before the caller is notified; on failure it stays
                        // open with the message toasted.
                        dismiss();
                        if (callBack != null) {
                            callBack.onCommit();
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        ToastUtils.showToast(StringUtils.formatNull(msg));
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
