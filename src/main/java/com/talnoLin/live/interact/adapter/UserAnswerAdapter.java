/*
 * Lets a viewer answer a quiz and then shows how they did. Before commit, each row shows "title.
 * content", and a click makes that option the only selected one, reports its position through
 * CallBack and refreshes. After setCommitStatus(true), binding disables the buttons and grades by
 * the adapter's remembered selection. The chosen row turns blue with the right background if it is
 * correct, or red with the wrong background if not. The correct row is also marked when the choice
 * was wrong.
 */
package com.talnoLin.live.interact.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrItemCommitAnswerBinding;
import com.talnoLin.live.interact.entity.QuizBean;

import java.util.List;

public class UserAnswerAdapter extends BaseLoadAdapter<List<QuizBean>> {

    /**
     * setCommitStatus only stores this flag; rows change only when they are next bound.
     */
    private boolean isCommit = false;

    public UserAnswerAdapter(List<QuizBean> data) {
        super(data);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;
    /**
     * Index of the clicked option, or -1 until a click; grading compares each row with this index,
     * not with the bean's isSelected, so with -1 no row is graded as chosen and only the correct
     * option is marked.
     */
    private int selected = -1;

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup group, int viewType, int pos) {
        return new UserAnswerViewHolder(LrItemCommitAnswerBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int pos) {
        if (holder instanceof UserAnswerViewHolder viewHolder) {
            QuizBean optionBean = getData().get(pos);
            // The check state follows the bean in both phases, so the chosen option stays checked
            // after commit.
            viewHolder.viewBinding.ivSelectAnswer.setChecked(optionBean.isSelected());
            if (isCommit) {
                viewHolder.viewBinding.ivSelectAnswer.setEnabled(false);
                // Example: picking row 1 when row 2 is correct shows row 1 in red as wrong and row
                // 2 in blue as the correct answer, while other rows get no grading style.
                if (selected == pos) {
                    if (optionBean.isRight()) {
                        viewHolder.viewBinding.ivSelectAnswer.setTextColor(Color.parseColor("#2F80ED"));
                        viewHolder.viewBinding.ivSelectAnswer.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent() + "（回答正确）");
                        viewHolder.viewBinding.getRoot().setBackgroundResource(R.mipmap.lr_answer_rv_right);
                    } else {
                        viewHolder.viewBinding.ivSelectAnswer.setTextColor(Color.parseColor("#FF532E"));
                        viewHolder.viewBinding.ivSelectAnswer.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent() + "（回答错误）");
                        viewHolder.viewBinding.getRoot().setBackgroundResource(R.mipmap.lr_answer_rv_wrong);

                    }
                } else if (optionBean.isRight()) {
                    viewHolder.viewBinding.ivSelectAnswer.setTextColor(Color.parseColor("#2F80ED"));
                    viewHolder.viewBinding.ivSelectAnswer.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent() + "（正确答案）");
                    viewHolder.viewBinding.getRoot().setBackgroundResource(R.mipmap.lr_answer_rv_right);

                }
            } else {
                viewHolder.viewBinding.ivSelectAnswer.setText(optionBean.getOptTitle() + ". " + optionBean.getOptContent());

            }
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

    public void setCommitStatus(boolean isCommit) {
        this.isCommit = isCommit;
    }

    public class UserAnswerViewHolder extends ViewHolder<LrItemCommitAnswerBinding> {
        public UserAnswerViewHolder(LrItemCommitAnswerBinding viewBinding) {
            super(viewBinding);
            viewBinding.ivSelectAnswer.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int pos = getBindingAdapterPosition();
                    if (selected != pos) {
                        selected = pos;
                        // The callback is called without a null check, so setCallBack must come
                        // before the first click; it runs before the flags below change, so the
                        // listener still sees the old isSelected values.
                        callBack.selected(selected);
                        getData().get(pos).setSelected(true);
                        for (int i = 0; i < getData().size(); i++) {
                            if (i != pos) {
                                getData().get(i).setSelected(false);
                            }
                        }
                        notifyData();
                    }
                }
            });
        }
    }

    public interface CallBack {
        void selected(int selected);
    }
}
