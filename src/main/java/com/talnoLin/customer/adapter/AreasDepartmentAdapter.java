/*
 * Renders departments as toggleable chips and keeps the chosen ones in two places: an ordered list
 * and a map keyed by department id. setSelect seeds both from a caller's list. A click in
 * ContentHolder adds the tapped department to both or removes it from both, then calls notifyData.
 * onBindContenViewHolder looks each department up in the map and paints its chip with the selected
 * or unselected colour and background. getSelect returns the live list, so a caller that keeps it
 * sees later toggles.
 */
package com.talnoLin.customer.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lib_corn.R;
import com.example.lib_corn.databinding.ItemAreaExpertiseBinding;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreasDepartmentAdapter extends BaseAdapter<List<DepartmentBean>> {
    /**
     * Keeps the order in which departments were chosen for getSelect. It must stay in step with
     * selectMap: every add or remove here has a matching change in the map.
     */
    private List<DepartmentBean> select = new ArrayList<>();
    /**
     * Lookup by id, used by both binding and toggling. If setSelect receives two beans with the
     * same id, the map keeps only the last one while the list keeps both.
     */
    private Map<String, DepartmentBean> selectMap = new HashMap<>();

    public AreasDepartmentAdapter(List<DepartmentBean> data) {
        super(data);
    }

    /**
     * Copies the elements into the adapter's own list, so later toggles do not change the caller's
     * list. Nothing is repainted here until the adapter is next notified.
     */
    public void setSelect(List<DepartmentBean> select) {
        this.select.clear();
        this.select.addAll(select);
        selectMap.clear();
        for (DepartmentBean dpt : select) {
            selectMap.put(dpt.getId(), dpt);
        }
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<DepartmentBean> getSelect() {
        return select;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentHolder(ItemAreaExpertiseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        @SuppressWarnings("unchecked")
        DepartmentBean bean = getData().get(position);
        String departmentName = bean.getDepartmentName();
        ContentHolder cHolder = (ContentHolder) holder;
        // Selection is decided by id, not by object identity. A bean from a separate fetch that
        // carries the same id still shows as selected.
        if (selectMap.containsKey(bean.getId())) {
            ((ItemAreaExpertiseBinding) cHolder.viewBinding).name.setTextColor(Color.parseColor("#4E4B66"));
            ((ItemAreaExpertiseBinding) cHolder.viewBinding).name.setBackgroundResource(R.drawable.area_selector_bg);
        } else {
            ((ItemAreaExpertiseBinding) cHolder.viewBinding).name.setTextColor(Color.parseColor("#A0A38D"));
            ((ItemAreaExpertiseBinding) cHolder.viewBinding).name.setBackgroundResource(R.drawable.area_unselector_bg);
        }
        ((ItemAreaExpertiseBinding) cHolder.viewBinding).name.setText(departmentName);
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }


    /**
     * The listener is attached once per holder and reads the position when the click happens, so
     * it follows the row if it moves.
     */
    public class ContentHolder extends ViewHolder<ItemAreaExpertiseBinding> {

        public ContentHolder(ItemAreaExpertiseBinding viewBinding) {
            super(viewBinding);

            // Toggles the clicked department in and out of the selection
            viewBinding.name.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The position is looked up at click time. The null check below drops a click
                    // whose lookup yields no bean.
                    DepartmentBean bean= ListUtils.get(getData(), getAbsoluteAdapterPosition());
                    if (bean == null) {
                        return;
                    }
                    if (selectMap.containsKey(bean.getId())) {
                        // Removes by matching id because the list may hold a different instance
                        // than the bound bean. Breaking right after remove stops the for-each
                        // iterator before it can throw ConcurrentModificationException.
                        for (DepartmentBean b : select) {
                            if (b.getId().equals(bean.getId())) {
                                select.remove(b);
                                break;
                            }
                        }
                        selectMap.remove(bean.getId());
                    } else {
                        select.add(bean);
                        selectMap.put(bean.getId(), bean);
                    }
                    notifyData();
                }
            });
        }
    }
}
