/*
 * Inflates customer_item rows using the context given at construction. The row count is a constant
 * 30, and binding fills no content into the rows.
 */
package com.talnoLin.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyView> {
    private Context context;
    private OnClickListener onClickListener;

    public CustomerAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so the rows take their theme
        // from that context.
        View inflate = LayoutInflater.from(context).inflate(R.layout.customer_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list length is fixed at 30 and never depends on any data.
        return 30;
    }

    public class MyView extends RecyclerView.ViewHolder {
        public MyView(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
