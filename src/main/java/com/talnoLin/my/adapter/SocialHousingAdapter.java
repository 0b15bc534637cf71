/*
 * Lists social service entries, showing each entry's organization and position, through
 * BaseLoadAdapter. One boolean, type, switches every row between two modes. When type is false the
 * row's edit control is visible and tapping the row passes its position to the listener. When type
 * is true the edit control is gone and taps are ignored. setType only stores the flag, so rows
 * already on screen show the new mode on their next bind.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.intro.SocialServiceInfosDTO;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.SocialHousingItemBinding;

import java.util.List;

public class SocialHousingAdapter extends BaseLoadAdapter<List<SocialServiceInfosDTO>> {
    private Activity activity;
    /**
     * Defaults to false, the mode that shows the edit control and accepts taps.
     */
    private boolean type = false;
    private OnClickListener onClickListener;

    public void setType(boolean type) {
        this.type = type;
    }

    public SocialHousingAdapter(List<SocialServiceInfosDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int position) {
        return new MyView(SocialHousingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        // Any holder that is not a MyView is left untouched.
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            cHolder.viewBind.orgamization.setText(getData().get(position).getOrganization());
            cHolder.viewBind.position.setText(getData().get(position).getPosition());

            cHolder.viewBind.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type is read at tap time, not at bind time, so switching it to true stops
                    // taps at once, even on rows that have not been rebound.
                    if (!type) {
                        onClickListener.onClick(position);
                    }
                }
            });

            // Both branches set visibility because holders are reused; setting only one state
            // would leave a recycled row in the other.
            if (type) {
                cHolder.viewBind.edit.setVisibility(View.GONE);
            } else {
                cHolder.viewBind.edit.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public class MyView extends ViewHolder<SocialHousingItemBinding> {
        SocialHousingItemBinding viewBind;

        public MyView(SocialHousingItemBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
