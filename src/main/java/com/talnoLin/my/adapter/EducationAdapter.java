/*
 * Lists education entries with dates, degree, school and major, in one of two modes chosen by the
 * type flag. In editable mode the edit marker shows and tapping a row reports its position to the
 * listener. In read-only mode the marker is hidden and taps on the row are ignored.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.intro.EducationInfosDTO;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.EducationItemBinding;

import java.util.List;

public class EducationAdapter extends BaseLoadAdapter<List<EducationInfosDTO>> {
    private OnClickListener onClickListener;
    private Activity activity;
    /**
     * false by default, so the adapter starts editable.
     */
    private boolean type=false;

    public EducationAdapter(List<EducationInfosDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    /**
     * No rebind is requested here. The click check reads type at tap time and follows a change at
     * once, but the edit marker's visibility changes only when rows are bound again.
     */
    public void setType(boolean type) {
        this.type = type;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(EducationItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            cHolder.viewBind.startTime.setText(getData().get(position).getStatDate());
            cHolder.viewBind.endTime.setText(getData().get(position).getEndDate());
            cHolder.viewBind.education.setText(getData().get(position).getEducation());
            cHolder.viewBind.school.setText(getData().get(position).getCollege());
            cHolder.viewBind.department.setText(getData().get(position).getMajor());
            cHolder.viewBind.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In editable mode onClickListener must already be set, since it is called
                    // without a check.
                    if (!type){
                        onClickListener.onClick(position);
                    }
                }
            });
            if (type){
                cHolder.viewBind.edit.setVisibility(View.GONE);
            }else {
                cHolder.viewBind.edit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyView extends ViewHolder<EducationItemBinding> {
        /**
         * A second reference to the binding, kept so the adapter reaches the row views through
         * this field name.
         */
        EducationItemBinding viewBind;

        public MyView(EducationItemBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
