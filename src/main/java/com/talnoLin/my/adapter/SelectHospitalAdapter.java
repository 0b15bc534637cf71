/*
 * Backs a RecyclerView with a list of Hospital entries, inflating the department_item row layout
 * for each holder and caching its name TextView in MyView. The row count always equals the list's
 * size, so the list must be non-null. setString and setOnClickListener only store their arguments
 * in fields.
 */
package com.talnoLin.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.my.R;

import java.util.List;

public class SelectHospitalAdapter extends RecyclerView.Adapter<SelectHospitalAdapter.MyView> {


    private List<Hospital> list;
    private Context context;

    private String string;

    public SelectHospitalAdapter(List<Hospital> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setString(String string) {
        this.string = string;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to it.
        View v = LayoutInflater.from(context).inflate(R.layout.department_item, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so later changes to the caller's list show up here once
        // the adapter is notified.
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        private TextView departmentName;

        public MyView(@NonNull View itemView) {
            super(itemView);
            departmentName = itemView.findViewById(R.id.department_name);
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
