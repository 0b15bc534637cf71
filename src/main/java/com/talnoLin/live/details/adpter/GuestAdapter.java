/*
 * Binds a list of PersonInfo guests into rows showing name, circular avatar, a yellow-V badge and
 * a status label, through the BaseAdapter create, bind and count hooks. Each row reads its entry
 * from getData() by position, so the list given to the constructor is the one both drawn and
 * counted.
 */
package com.talnoLin.live.details.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LdItemDetailsGuestBinding;

import java.util.List;

/**
 * 嘉宾adpter
 */
public class GuestAdapter extends BaseAdapter<List<PersonInfo>> {

    public GuestAdapter(List<PersonInfo> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ViewHolder<>(LdItemDetailsGuestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        LdItemDetailsGuestBinding viewBinding = (LdItemDetailsGuestBinding) holder.viewBinding;

        // position indexes the backing list directly, and getContenItemCount returns that same
        // list's size, so the two must stay in step.
        PersonInfo personInfo = getData().get(position);

        viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));

        ImageLoadHelper.loadAvatarWithCircle(viewBinding.imageHead, personInfo.getHeadPortrait());

        // Registration is checked first, so an unregistered person shows 未注册 whatever else is set.
        // A registered doctor without real-name verification shows 未实名. Registered non-doctors and
        // verified doctors hide the label, which is reset on every bind because rows are recycled.
        if (!personInfo.isCompleteRegister()) {
            viewBinding.tvStatus.setVisibility(View.VISIBLE);
            viewBinding.tvStatus.setText("未注册");
        } else {
            if (!personInfo.isRealName() && personInfo.isDoctor()) {
                viewBinding.tvStatus.setVisibility(View.VISIBLE);
                viewBinding.tvStatus.setText("未实名");
            } else {
                viewBinding.tvStatus.setVisibility(View.GONE);
            }
        }

        viewBinding.imageYv.setVisibility(personInfo.isYellowV() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * The ID is the position, so an item's ID changes when it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
