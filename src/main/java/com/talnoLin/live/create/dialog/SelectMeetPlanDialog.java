/*
 * Shows a bottom-sliding list of meeting plans and reports the one the user taps. The caller fills
 * the list with addItem and registers an OnSelectListener before showing. The dialog and its inner
 * Adapter share the same list, so rows added before showing are drawn when onStart refreshes the
 * adapter. A tap notifies the listener, marks only that row as selected so it is highlighted the
 * next time the dialog opens, and closes the dialog.
 */
package com.talnoLin.live.create.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.MeetPlan;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcDialogSelectMeetDialogLayoutBinding;
import com.talnoLin.live.databinding.LcItemMeetPlanBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会议议程
 */
public class SelectMeetPlanDialog extends BaseDialog<LcDialogSelectMeetDialogLayoutBinding> {

    private OnSelectListener onSelectListener;
    /**
     * The adapter wraps this exact list instance, so items appended through addItem reach the
     * adapter without being copied. They appear on screen at the next notifyData.
     */
    private List<MeetPlan> list = new ArrayList<MeetPlan>();
    private Adapter adapter;

    public SelectMeetPlanDialog() {
        this.setAnimation(R.style.anim_down_to_up);
    }

    @Override
    public LcDialogSelectMeetDialogLayoutBinding getViewBinding(LayoutInflater layoutInflater) {
        return LcDialogSelectMeetDialogLayoutBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // The adapter is only created here, so onStart, which calls adapter.notifyData, depends on
        // onCreate having run first.
        adapter = new Adapter(list);
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, Object holder, int position) {
                // The listener runs before the selection flags are updated below, so the MeetPlan
                // it receives still carries its previous localSelect value.
                if(onSelectListener != null){
                    onSelectListener.onClick(list.get(position));
                }
                // Keeps a single selection. Tapping position 2 of 4 rows leaves index 2 true and
                // indexes 0, 1 and 3 false.
                for (int i = 0; i < list.size(); i++) {
                    if(i == position){
                        list.get(i).setLocalSelect(true);
                    }else {
                        list.get(i).setLocalSelect(false);
                    }
                }
                adapter.notifyData();
                dismiss();
            }
        });

        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1dp light divider between rows, converted to pixels for the current screen
        // density.
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(), 0,
                DensityUtils.dip2px(getActivity(),1), Color.parseColor("#F7F7FC")));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Appends without clearing, so passing the same plans twice lists them twice.
     */
    public void addItem(List<MeetPlan> select) {
        list.addAll(select);
    }

    /**
     * Lets the caller check whether there is anything to choose before showing the dialog.
     */
    public boolean isEmpty(){
        return list.isEmpty();
    }

    public class Adapter extends BaseAdapter<List<MeetPlan>> {

        public Adapter(List<MeetPlan> data) {
            super(data);
        }

        @Override
        public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int layout) {
            return new ContentViewHolder(LcItemMeetPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindContenViewHolder(ViewHolder holder, int position) {
            // The row data comes from the shared list, so the position matches the index used in
            // the click handler.
            MeetPlan select = (MeetPlan) getData().get(position);
            ContentViewHolder cHolder = (ContentViewHolder) holder;

            // Both branches set the background because view holders are recycled. A row that was
            // once highlighted would otherwise keep its highlight.
            if(select.isLocalSelect()){
                ((ContentViewHolder) holder).viewBinding.getRoot().setBackgroundColor(Color.parseColor("#EFF0F6"));
            }else {
                ((ContentViewHolder) holder).viewBinding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            cHolder.viewBinding.tvNumber.setText(StringUtils.formatNull(select.getDocumentNO()));
            // The approval line is hidden when the plan has no completion time, and it is
            // explicitly shown again otherwise, which also resets recycled rows.
            if(EmptyUtils.isEmpty(select.getApproveCompleteTime())) cHolder.viewBinding.tvDate.setVisibility(View.GONE);
            else {
                cHolder.viewBinding.tvDate.setVisibility(View.VISIBLE);
                cHolder.viewBinding.tvDate.setText("审批:" + select.getApproveCompleteTime());
            }
            cHolder.viewBinding.tvDes.setText(StringUtils.formatNull(select.getDocumentName()));
        }

        @Override
        public int getContenItemCount() {
            return getData().size();
        }

        public class ContentViewHolder extends ViewHolder<LcItemMeetPlanBinding> {
            public ContentViewHolder(LcItemMeetPlanBinding viewBinding) {
                super(viewBinding);
            }
        }
    }

    public interface OnSelectListener{
        void onClick(MeetPlan select);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Refreshes the rows on every show so that items added and selection flags changed since the
     * last display are redrawn.
     */
    @Override
    public void onStart() {
        super.onStart();
        adapter.notifyData();
    }
}
