/*
 * Fills label and value rows from ItemData entries: each row shows a text, a data value and an
 * optional tail, and colours the value by the entry's data type. Rows come from the constructor's
 * list through the BaseAdapter hooks, indexed by position.
 */
package com.talnoLin.live.details.adpter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LdItemDetailsDataBinding;
import com.talnoLin.live.details.ItemData;

import java.util.List;

/**
 * 数据选项Adapter
 */
public class ItemDataAdapter extends BaseAdapter<List<ItemData>> {

    public ItemDataAdapter(List<ItemData> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ViewHolder<LdItemDetailsDataBinding>(LdItemDetailsDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        LdItemDetailsDataBinding binding = (LdItemDetailsDataBinding) holder.viewBinding;

        ItemData itemData = getData().get(position);

        // A null entry is skipped, so its row keeps whatever its views held before.
        if (itemData != null) {
            binding.tvText.setText(itemData.getText());
            binding.tvData.setText(itemData.getData());

            // The tail is hidden when empty and shown otherwise; visibility is set both ways
            // because a recycled row may carry the other state.
            if (EmptyUtils.isEmpty(itemData.getDataTail())) {
                binding.tvTail.setVisibility(View.GONE);
            } else {
                binding.tvTail.setVisibility(View.VISIBLE);
                binding.tvTail.setText(itemData.getDataTail());
            }

            // Only the types Scan, Reserve and NewRegister give the value the #2F80ED colour; any
            // other type, including an unknown one, falls back to #14142B.
            if (StringUtils.equals("Scan", itemData.getDataType()) || StringUtils.equals("Reserve", itemData.getDataType()) || StringUtils.equals("NewRegister", itemData.getDataType()))
                binding.tvData.setTextColor(Color.parseColor("#2F80ED"));
            else
                binding.tvData.setTextColor(Color.parseColor("#14142B"));
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }
}
