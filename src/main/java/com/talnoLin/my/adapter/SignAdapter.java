/*
 * Lists sign-in sheet records by overriding the content hooks of the project's BaseLoadAdapter.
 * Each row shows a record's name and plan number, plus start and end times converted from
 * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm". The sendEmail button passes the row position to the
 * listener given to setOnClickListener.
 */
package com.talnoLin.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.SignInSheetBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.my.databinding.ItemSignInBinding;

import java.util.List;

public class SignAdapter extends BaseLoadAdapter<List<SignInSheetBean.RecordsDTO>> {

    public SignAdapter(List<SignInSheetBean.RecordsDTO> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int position) {
        return new MyView(ItemSignInBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        // The cast holds because onContenCreateViewHolder always creates a MyView.
        MyView cHolder = (MyView) holder;
        cHolder.viewBind.meetName.setText(getData().get(position).getName());
        cHolder.viewBind.meetNum.setText(getData().get(position).getPlanNo());
        // Reformatting from the first pattern to the second drops the seconds, so 09:30:45 is
        // shown as 09:30.
        cHolder.viewBind.startTime.setText(DateUtils.dateFormat(getData().get(position).getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        cHolder.viewBind.endTime.setText(DateUtils.dateFormat(getData().get(position).getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        cHolder.viewBind.sendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; the listener must be set before the
                // button is tapped.
                onClickListener.onClick(position);
            }
        });
    }

    public class MyView extends ViewHolder<ItemSignInBinding> {
        private ItemSignInBinding viewBind;

        public MyView(ItemSignInBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id names a slot in the list rather than a particular
        // record.
        return position;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
