/*
 * Lists hospital records by name and reports taps to a CallBack. The click listener is set once
 * per holder in its constructor. It reads getAbsoluteAdapterPosition when the tap happens, so it
 * reports the row's current position rather than the one from binding.
 */
package com.talnoLin.customer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.myapplication.databinding.HospitalLayoutItemBinding;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

public class HospitalListAdapter extends BaseLoadAdapter<List<Hospital.RecordsDTO>> {

    private CallBack callBack;

    public HospitalListAdapter(List<Hospital.RecordsDTO> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyViewHolder(HospitalLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // Holders of any other type are not bound here.
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            ((HospitalLayoutItemBinding) viewHolder.viewBinding).text.setText(getData().get(position).getName());
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids shift when records are inserted or removed.
        return position;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public class MyViewHolder extends ViewHolder<HospitalLayoutItemBinding> {
        public MyViewHolder(HospitalLayoutItemBinding viewBinding) {
            super(viewBinding);
            viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // getAbsoluteAdapterPosition returns NO_POSITION (-1) for a row that is being
                    // removed, and that value is passed on unchanged. Clicks made before
                    // setCallBack are dropped by the null check.
                    if (callBack != null)
                        callBack.onSelected(getAbsoluteAdapterPosition());
                }
            });
        }
    }

    public interface CallBack {
        void onSelected(int position);
    }
}
