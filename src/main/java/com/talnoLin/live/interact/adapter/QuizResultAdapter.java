/*
 * Shows a read-only quiz result, one row per option with its respondent count, its percentage and
 * a progress bar filled to that percentage. The correct option gets a marker icon, blue text with
 * a suffix and its own progress bar. Other options use dark text and a second bar, and only one of
 * the two bars is visible per row. Rows take no input, so binding is the only work done.
 */
package com.talnoLin.live.interact.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LrItemAnswerResultBinding;
import com.talnoLin.live.interact.entity.QuizBean;

import java.util.List;

public class QuizResultAdapter extends BaseLoadAdapter<List<QuizBean>> {

    public QuizResultAdapter(List<QuizBean> data) {
        super(data);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup group, int viewType, int pos) {
        return new AnswerViewHolder(LrItemAnswerResultBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int pos) {
        if (holder instanceof AnswerViewHolder viewHolder) {
            QuizBean optionBean = getData().get(pos);
            // Count and percentage are shown as stored in the bean, each with its unit appended.
            viewHolder.viewBinding.tvCount.setText(optionBean.getSelectedCount()+"人");
            viewHolder.viewBinding.tvPercent.setText(optionBean.getPersent()+"%");
            // Each branch sets the visibility of both bars and of the icon, so a recycled row
            // never keeps the styling of the option it showed before.
            if (optionBean.isRight()) {
                viewHolder.viewBinding.ivSelectAnswer.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.tvAnswer.setTextColor(Color.parseColor("#2F80ED"));
                viewHolder.viewBinding.tvAnswer.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent()+ "（正确答案）");
                viewHolder.viewBinding.liveProgressbar.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.liveProgressbarWrong.setVisibility(View.GONE);
                // intValue drops any fraction of a floating value, so 66.7 fills the bar to 66
                // while the label reads 66.7%.
                viewHolder.viewBinding.liveProgressbar.setProgress(optionBean.getPersent().intValue());
            } else {
                viewHolder.viewBinding.ivSelectAnswer.setVisibility(View.GONE);
                viewHolder.viewBinding.tvAnswer.setTextColor(Color.parseColor("#14142B"));
                viewHolder.viewBinding.tvAnswer.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent());
                viewHolder.viewBinding.liveProgressbarWrong.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.liveProgressbar.setVisibility(View.GONE);
                viewHolder.viewBinding.liveProgressbarWrong.setProgress(optionBean.getPersent().intValue());
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Item IDs are positions; the list is not edited here, so they stay stable.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public class AnswerViewHolder extends ViewHolder<LrItemAnswerResultBinding> {
        public AnswerViewHolder(LrItemAnswerResultBinding viewBinding) {
            super(viewBinding);
        }
    }

    public interface CallBack {
        void stop(PersonInfo personInfo);
    }
}
