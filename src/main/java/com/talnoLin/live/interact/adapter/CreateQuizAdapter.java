/*
 * Backs the editor for a quiz's answer options: each row shows one QuizBean from the shared list,
 * and the row's listeners write changes straight back into that list. Typing updates the option's
 * content. The delete link removes the option, keeps at least two and reports the removal through
 * CallBack. Clicking the answer button makes that option the only one marked right. Options
 * flagged as committed bind read-only, with editing, answer choice and delete all turned off.
 * Because beans are changed in place, whoever holds the list passed to the constructor sees the
 * edits.
 */
package com.talnoLin.live.interact.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.databinding.LrItemCreateAnswerBinding;
import com.talnoLin.live.interact.entity.QuizBean;

import java.util.List;

public class CreateQuizAdapter extends BaseLoadAdapter<List<QuizBean>> {

    /**
     * Position of the option last clicked as the correct answer, or -1 before any click; it is
     * kept across rebinds and is not shifted when rows are deleted.
     */
    private int selected = -1;

    public CreateQuizAdapter(List<QuizBean> data) {
        super(data);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Optional listener; the delete handler checks it for null, so leaving it unset only skips the
     * removal report.
     */
    private CallBack callBack;

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup group, int viewType, int pos) {
        return new AnswerViewHolder(LrItemCreateAnswerBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int pos) {
        if (holder instanceof AnswerViewHolder viewHolder) {
            QuizBean optionBean = getData().get(pos);
            // Checked state and colour both follow isRight, so after a click and refresh the
            // single correct option draws in blue with the suffix and the others in grey.
            viewHolder.viewBinding.ivSelectAnswer.setChecked(optionBean.isRight());
            viewHolder.viewBinding.editVote.setText(optionBean.getOptContent());
            // A committed option cannot be edited, re-marked or deleted: the text box and answer
            // button are disabled and the delete link is taken out of the layout.
            viewHolder.viewBinding.editVote.setEnabled(!optionBean.isCommit());
            viewHolder.viewBinding.ivSelectAnswer.setEnabled(!optionBean.isCommit());
            viewHolder.viewBinding.tvDelete.setVisibility(optionBean.isCommit() ? View.GONE : View.VISIBLE);
            if (optionBean.isRight()) {
                viewHolder.viewBinding.ivSelectAnswer.setTextColor(Color.parseColor("#2F80ED"));
                viewHolder.viewBinding.tvSelectAnswer.setTextColor(Color.parseColor("#2F80ED"));
                viewHolder.viewBinding.tvSelectAnswer.setText(optionBean.getOptTitle() + "（正确答案）");
            } else {
                viewHolder.viewBinding.ivSelectAnswer.setTextColor(Color.parseColor("#6E7191"));
                viewHolder.viewBinding.tvSelectAnswer.setTextColor(Color.parseColor("#6E7191"));
                viewHolder.viewBinding.tvSelectAnswer.setText(optionBean.getOptTitle());
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Item IDs are positions, so an option's ID changes when an earlier option is deleted.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Listeners are wired once per holder and look up the bean by the holder's adapter position at
     * event time, so a recycled holder acts on the row it is currently bound to.
     */
    public class AnswerViewHolder extends ViewHolder<LrItemCreateAnswerBinding> {
        public AnswerViewHolder(LrItemCreateAnswerBinding viewBinding) {
            super(viewBinding);
            viewBinding.tvDelete.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewBinding.tvDelete.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Keeps at least two options: with three, deleting one leaves two; with two,
                    // the toast is shown and the list is untouched.
                    if (getData().size() > 2) {
                        viewBinding.editVote.setText("");
                        getData().remove(getBindingAdapterPosition());
                        if (callBack != null)
                            callBack.remove(getBindingAdapterPosition());
                        notifyData();
                    } else {
                        ToastUtils.showToast("答题选项不能少于2项");
                    }
                }
            });
            viewBinding.editVote.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs on every text change, including the setText during binding, so binding
                    // also writes the trimmed text back into the same bean; for example, " Yes "
                    // is stored as "Yes".
                    QuizBean bean = getData().get(getBindingAdapterPosition());
                    bean.setOptContent(editable.toString().trim());
                }
            });
            viewBinding.ivSelectAnswer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }
            });
            viewBinding.ivSelectAnswer.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int pos = getBindingAdapterPosition();
                    // Does nothing only when this row is already the selected one and still marked
                    // right; otherwise, for example, clicking row 2 while row 0 is right leaves
                    // row 2 as the only right option.
                    if (selected != pos || !getData().get(pos).isRight()) {
                        selected = pos;
                        getData().get(pos).setRight(true);
                        for (int i = 0; i < getData().size(); i++) {
                            if (i != pos) {
                                getData().get(i).setRight(false);
                            }
                        }
                        notifyData();
                    }
                }
            });
        }
    }

    /**
     * Notified by the delete link after an option has been taken out of the list.
     */
    public interface CallBack {
        void remove(int pos);
    }
}
