/*
 * Backs the editor for a vote's options, binding each QuizBean in the shared list to a row that
 * shows its title and an editable content box. Edits are trimmed and written straight into the
 * bean. The delete link removes the option, refuses to go below two, and then reports the removed
 * index through CallBack. Committed options bind read-only with no delete link. Unlike the quiz
 * editor, no option is marked correct.
 */
package com.talnoLin.live.interact.adapter;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.databinding.LrItemCreateVoteBinding;
import com.talnoLin.live.interact.entity.QuizBean;

import java.util.List;

public class CreateVoteAdapter extends BaseLoadAdapter<List<QuizBean>> {

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Optional; the delete handler checks for null before reporting.
     */
    private CallBack callBack;

    public CreateVoteAdapter(List<QuizBean> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup group, int viewType, int pos) {
        return new VoteViewHolder(LrItemCreateVoteBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int pos) {
        if (holder instanceof VoteViewHolder view) {
            QuizBean optionBean = getData().get(pos);
            view.viewBinding.tvname.setText(optionBean.getOptTitle());
            view.viewBinding.editVote.setText(optionBean.getOptContent());
            // Both branches set the enabled state and visibility explicitly, so a recycled row
            // never keeps the lock state of the option it showed before.
            if (optionBean.isCommit()) {
                view.viewBinding.editVote.setEnabled(false);
                view.viewBinding.tvDelete.setVisibility(View.GONE);
            } else {
                view.viewBinding.editVote.setEnabled(true);
                view.viewBinding.tvDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Item IDs are positions, so they shift when an earlier option is deleted.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public class VoteViewHolder extends ViewHolder<LrItemCreateVoteBinding> {
        public VoteViewHolder(LrItemCreateVoteBinding viewBinding) {
            super(viewBinding);
            viewBinding.tvDelete.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewBinding.tvDelete.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // With three options, one may be deleted, leaving two; with two, only the
                    // toast appears.
                    if (getData().size() > 2) {
                        // The position is read before removal, so the callback gets the index the
                        // option had; for example, deleting the second of four options reports 1.
                        int pos = getBindingAdapterPosition();
                        getData().remove(pos);
                        if (callBack != null)
                            callBack.remove(pos);
                        notifyData();
                    } else {
                        ToastUtils.showToast("投票选项不能少于2项");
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
                    // Also fires when binding calls setText, so the bean's content is rewritten in
                    // trimmed form on every bind.
                    QuizBean bean = getData().get(getBindingAdapterPosition());
                    bean.setOptContent(editable.toString().trim());
                }
            });
        }
    }

    public interface CallBack {
        void remove(int pos);
    }
}
