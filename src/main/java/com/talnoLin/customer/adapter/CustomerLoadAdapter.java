/*
 * Binds customer profiles into rows showing avatar, badge, name, department, hospital, title and
 * an optional signature. Taps on the row, the chat icon or the invitation label go to a CallBack.
 * A row shows either the chat icon or the invitation label, depending on whether the customer has
 * a user id. All listeners are created anew at each bind and capture the position it was bound at,
 * which the caller uses to index the data list.
 */
package com.talnoLin.customer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.myapplication.databinding.CustomerLayoutItemBinding;
import com.talnoLin.lib_corn.entity.customer.CustomerInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class CustomerLoadAdapter extends BaseLoadAdapter<List<CustomerInfoBean>> {

    /**
     * Optional. Each click handler checks it for null, so clicks made before setCallBack are
     * ignored.
     */
    private CallBack callBack;

    public CustomerLoadAdapter(List<CustomerInfoBean> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {

        return new CustomerViewHolder(CustomerLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // Holders of any other type are left untouched by this method.
        if (holder instanceof CustomerViewHolder) {
            CustomerViewHolder viewHolder = (CustomerViewHolder) holder;
            CustomerInfoBean infoBean = getData().get(position);
            ImageLoadHelper.loadAvatarWithCircle(((CustomerLayoutItemBinding) viewHolder.viewBinding).doctorIamge, infoBean.getHeadPortrait());
            // Only a value of exactly 1 shows the badge; 0 or any other value hides it.
            if (infoBean.getIsYellowV() == 1) {
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).imgYellowV.setVisibility(View.VISIBLE);
            } else {
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).imgYellowV.setVisibility(View.GONE);
            }
            ((CustomerLayoutItemBinding) viewHolder.viewBinding).doctorName.setText(infoBean.getName());
            ((CustomerLayoutItemBinding) viewHolder.viewBinding).department.setText(infoBean.getDepartment());
            ((CustomerLayoutItemBinding) viewHolder.viewBinding).hospitalName.setText(infoBean.getHospital());
            ((CustomerLayoutItemBinding) viewHolder.viewBinding).sole.setText(infoBean.getTitle());

            // Visibility is set in both branches because a recycled row would otherwise keep the
            // previous customer's state.
            if (EmptyUtils.isNotEmpty(infoBean.getPersonalSignature())) {
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).description.setVisibility(View.VISIBLE);
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).description.setText(infoBean.getPersonalSignature());
            } else {
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).description.setVisibility(View.GONE);
            }

            // Customers with a user account can be chatted with; others can only be invited
            if (EmptyUtils.isNotEmpty(infoBean.getUserId())){
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).tvInvitation.setVisibility(View.GONE);
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).ivChat.setVisibility(View.VISIBLE);
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).ivChat.setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // Reports the position captured at bind time. If rows move without a
                        // rebind, this value can differ from the row's current position.
                        if (callBack != null)
                            callBack.onChatSelected(position);
                    }
                });
            }else {
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).ivChat.setVisibility(View.GONE);
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).tvInvitation.setVisibility(View.VISIBLE);
                ((CustomerLayoutItemBinding) viewHolder.viewBinding).tvInvitation.setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        if (callBack != null)
                            callBack.onInvitation(position);
                    }
                });
            }

            // The root listener is also replaced on every bind, so it always carries the latest
            // bound position.
            viewHolder.viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (callBack != null)
                        callBack.onSelected(position);
                }
            });
        }

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids follow positions rather than customers and
        // shift when items are inserted or removed.
        return position;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onSelected(int position);

        void onChatSelected(int position);

        void onInvitation(int position);
    }

    public class CustomerViewHolder extends ViewHolder<CustomerLayoutItemBinding> {

        public CustomerViewHolder(CustomerLayoutItemBinding viewBinding) {
            super(viewBinding);
        }
    }
}
