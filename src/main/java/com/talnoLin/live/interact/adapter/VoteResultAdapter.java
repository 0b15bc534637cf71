/*
 * Binds each quiz option to one row of a vote-result list, showing its letter and text, a progress
 * bar, the number of people who chose it, and its percentage. Rows are read by position from the
 * list passed to the constructor, and the row count is that list's size.
 */
package com.talnoLin.live.interact.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LrItemVoteResultBinding;
import com.talnoLin.live.interact.entity.QuizBean;

import java.util.List;

/**
 * 投票结果
 */
public class VoteResultAdapter extends BaseLoadAdapter<List<QuizBean>> {


    public VoteResultAdapter(List<QuizBean> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int postion) {
        return new VoteViewHolder(LrItemVoteResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof VoteViewHolder) {
            VoteViewHolder viewHolder = (VoteViewHolder) holder;
            QuizBean optionBean = getData().get(position);
            // The label joins the option letter and its text, so a letter of "B" and a text of
            // "Yes" shows as "B. Yes".
            viewHolder.viewBinding.tvname.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent());
            // intValue drops any fraction of the percentage, so 33.3 sets the bar to 33 while the
            // label below still shows "33.3%".
            viewHolder.viewBinding.liveProgressbar.setProgress(optionBean.getPersent().intValue());
            viewHolder.viewBinding.tvCount.setText(optionBean.getSelectedCount()+"人");
            viewHolder.viewBinding.tvPercent.setText(optionBean.getPersent()+"%");
        }
    }


    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row position, so an id follows the position rather than the option if
        // the list is reordered.
        return position;
    }

    public class VoteViewHolder extends ViewHolder<LrItemVoteResultBinding> {
        public VoteViewHolder(LrItemVoteResultBinding viewBinding) {
            super(viewBinding);
        }
    }

}
