/*
 * Shows the tally of a vote. On each start it attaches a new VoteResultAdapter to the shared data
 * list and asks the presenter for the detail of voteId. The reply fills in the title, a line with
 * the voter count and creation time, and one row per item with its letter, name, vote count and
 * percentage. setLivePresenter and setVoteId must be called before the dialog starts.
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
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogVoteResultBinding;
import com.talnoLin.live.interact.adapter.VoteResultAdapter;
import com.talnoLin.live.interact.entity.QuizBean;
import com.talnoLin.live.logic.contract.LiveContract;

import java.util.ArrayList;
import java.util.List;

public class VoteResultDialog extends BaseDialog<LrDialogVoteResultBinding> {

    private LiveContract.ILivePresenter livePresenter;
    private String voteId;
    private VoteResultAdapter adapter;
    private List<QuizBean> data = new ArrayList<>();

    @Override
    public LrDialogVoteResultBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogVoteResultBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater mLayoutInflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // No source-view check is made here, so any click delivered to this listener
                // dismisses the dialog.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is made on every start but reuses the same data list, so rows from an
        // earlier load stay visible until the next reply replaces them.
        adapter = new VoteResultAdapter(data);
        viewBinding.rvVoteresultRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvVoteresultRecyclerview.setAdapter(adapter);
        viewBinding.rvVoteresultRecyclerview.setLoadType(LoadType.PRELOAD);
        voteDetail();
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    /**
     * Letter labels for up to five options, indexed by sort minus one.
     */
    private String[] opts = new String[]{"A", "B", "C", "D", "E"};

    private void voteDetail() {
        livePresenter.voteDetail(livePresenter.getLiveBody().isLive(), livePresenter.getLiveBody().getLiveInfoProxy().getId(), voteId, new BridgeCallBack<VoteBody>() {
            @Override
            public void success(VoteBody body) {
                // A null reply leaves every view unchanged.
                if (body == null) {
                    return;
                }

                viewBinding.tvVoteContent.setText(body.getVoteTitle());
                // The creation time is shortened from seconds to minutes for this line.
                viewBinding.tvVoteNum.setText(body.getActualVotePers()+"人投票  "
                        + DateUtils.dateFormat(body.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                // Rows are rebuilt only when the item list exists; without one, the title and
                // count line still update.
                if (body != null && body.getItemList() != null) {
                    data.clear();
                    for (int i = 0; i < body.getItemList().size(); i++) {
                        // A sort value of 1 to 5 maps to the letters A to E.
                        VoteItem item = body.getItemList().get(i);
                        QuizBean quizBean = new QuizBean();
                        // sort is 1-based
                        quizBean.setOptTitle(opts[item.getSort() - 1]);
                        quizBean.setOptContent(item.getItemName());
                        // The vote count and percentage are copied as the reply gives them and are
                        // not recomputed here.
                        quizBean.setSelectedCount(item.getVotePers());
                        quizBean.setPersent(item.getPercentage());
                        data.add(quizBean);
                    }
                    // Passing the refilled list and calling notifyData makes the new adapter show
                    // the rows from this reply.
                    adapter.setData(data);
                    adapter.notifyData();
                }
            }

            @Override
            public void failed(String code, String msg) {
            }
        });
    }

    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }
}
