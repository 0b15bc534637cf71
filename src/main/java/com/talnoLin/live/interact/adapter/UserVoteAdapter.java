/*
 * Lets a viewer pick one option in a vote: each row shows "title. content" and takes its check
 * state from the bean's isSelected. A click on a row that is not already selected makes it the
 * only selected option. The list is then refreshed, and afterwards the position is reported
 * through the optional CallBack. No result or correct-answer styling is shown.
 */
package com.talnoLin.live.interact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LrItemCommitAnswerBinding;
import com.talnoLin.live.interact.entity.QuizBean;

import java.util.List;

public class UserVoteAdapter extends BaseLoadAdapter<List<QuizBean>> {

    public UserVoteAdapter(List<QuizBean> data) {
        super(data);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;
    /**
     * Index of the last clicked option, or -1 before any click; only click handling uses it, while
     * binding reads isSelected.
     */
    private int selected=-1;

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup group, int viewType, int pos) {
        return new UserVoteViewHolder(LrItemCommitAnswerBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int pos) {
        if (holder instanceof UserVoteViewHolder viewHolder) {
            QuizBean optionBean = getData().get(pos);
            viewHolder.viewBinding.ivSelectAnswer.setText(
                    optionBean.getOptTitle()+". "+optionBean.getOptContent());
            // The check state is bound from the bean rather than left to the button, so a recycled
            // row shows the selection of its current option.
            viewHolder.viewBinding.ivSelectAnswer.setChecked(optionBean.isSelected());

        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public class UserVoteViewHolder extends ViewHolder<LrItemCommitAnswerBinding> {
        public UserVoteViewHolder(LrItemCommitAnswerBinding viewBinding) {
            super(viewBinding);
            viewBinding.ivSelectAnswer.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int pos = getBindingAdapterPosition();
                    // Repeat clicks on the selected row do nothing; clicking row 3 while row 0 is
                    // selected clears row 0 and every other row, leaving only row 3 selected.
                    if(selected!=pos) {
                        selected=pos;
                        getData().get(pos).setSelected(true);
                        for (int i=0;i<getData().size();i++) {
                            if(i!=pos){
                                getData().get(i).setSelected(false);
                            }
                        }
                        notifyData();
                        // Reported after the refresh and only when a listener is set; the beans
                        // already hold the new selection.
                        if (callBack != null)
                            callBack.selectedPosition(selected);

                    }
                }
            });
        }
    }

    public interface CallBack {
        void selectedPosition(int pos);
    }
}
