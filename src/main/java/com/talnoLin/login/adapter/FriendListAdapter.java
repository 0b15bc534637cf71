/*
 * Lists contacts with an avatar, a name, a description line and a checkbox whose checked state
 * comes from a parallel list of flags. The description depends on isDoctor: zero uses the stored
 * position text or a fixed default title, and any other value joins hospital and department with a
 * space. Tapping a checkbox only reports its position to the listener. The owner updates the flags
 * and passes them back through setBooleans, which rebinds every row.
 */
package com.talnoLin.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.lead.UserInformationByMobilesBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.login.R;

import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.MyView> {
    private Context context;
    private List<UserInformationByMobilesBean>list;
    /**
     * Replaces the flags list and calls notifyDataSetChanged, so every visible row rebinds and its
     * checkbox is reset from the new flags.
     */
    public void setBooleans(List<Boolean> booleans) {
        this.booleans = booleans;
        notifyDataSetChanged();
    }

    /**
     * Checked state for each row, indexed like list; it must hold at least list.size() entries for
     * every position to bind.
     */
    private List<Boolean> booleans;

    public FriendListAdapter(Context context, List<UserInformationByMobilesBean> list, List<Boolean> booleans) {
        this.context = context;
        this.list = list;
        this.booleans = booleans;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.select_user_friend_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder,  int position) {
        holder.doctorName.setText(list.get(position).getName());
        if ( list.get(position).getIsDoctor()==0){
            //非认证用户
            if (EmptyUtils.isNotEmpty(list.get(position).getPosition())){
                holder.description.setText(StringUtils.formatNull(list.get(position).getPosition()));
            }else {
                holder.description.setText("高级医药代表");
            }
        }else {
            //认证用户
            holder.description.setText(StringUtils.formatNull(list.get(position).getHospital())+" "+StringUtils.formatNull(list.get(position).getDepartment()));
        }
        ImageLoadHelper.loadAvatarWithCircle(holder.doctorIamge,list.get(position).getHeadPortrait());
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox toggles itself on tap, and the next rebind sets it back to the
                // flags. setChecked below never fires this click listener, so binding reports no
                // tap.
                onClickListener.onClick(position);
            }
        });
        holder.select.setChecked(booleans.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private GlideImageView doctorIamge;
        private TextView doctorName;
        private TextView description;
        private CheckBox select;

        public MyView(@NonNull View itemView) {
            super(itemView);
            doctorIamge = itemView.findViewById(R.id.doctor_iamge);
            doctorName = itemView.findViewById(R.id.doctor_name);
            description = itemView.findViewById(R.id.description);
            select = itemView.findViewById(R.id.select);
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
