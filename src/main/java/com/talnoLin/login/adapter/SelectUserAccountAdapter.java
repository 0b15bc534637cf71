/*
 * Lists user accounts with an avatar, a name, hospital and department, an optional mobile number,
 * and a checkbox whose state comes from a parallel list of flags. Taps on the checkbox report only
 * the position. The adapter never writes to the flags, so the owner has to update them and refresh
 * the list for the checkbox to follow.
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

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.login.R;

import java.util.List;

public class SelectUserAccountAdapter extends RecyclerView.Adapter<SelectUserAccountAdapter.MyView> {

    private List<PersonInfo>list;
    /**
     * Checked state for each account, read at the same index as list; it needs at least
     * list.size() entries.
     */
    private List<Boolean> booleans;

    private Context context;

    public SelectUserAccountAdapter(List<PersonInfo> list, List<Boolean> booleans, Context context) {
        this.list = list;
        this.booleans = booleans;
        this.context = context;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.select_user_account_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.doctorName.setText(list.get(position).getName());
        // The two values are joined with a single space; by Java string concatenation, a null
        // hospital or department shows as the text "null".
        holder.description.setText(list.get(position).getHospital() + " " + list.get(position).getDepartment());
        // The number row is shown only for a non-null, non-empty mobile. VISIBLE is set again
        // explicitly because a recycled row may still be GONE from an earlier item, and GONE frees
        // its space in the layout.
        if (list.get(position).getMobile() != null && list.get(position).getMobile().length() > 0) {
            holder.modile.setVisibility(View.VISIBLE);
            holder.modile.setText(list.get(position).getMobile());
        } else {
            holder.modile.setVisibility(View.GONE);
        }
        // Set before the click listener is attached; setChecked never triggers a click listener,
        // so binding reports no tap.
        holder.select.setChecked(booleans.get(position));
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position);
            }
        });
        ImageLoadHelper.loadAvatarWithCircle(holder.doctorIamge,list.get(position).getHeadPortrait());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private GlideImageView doctorIamge;
        private TextView doctorName;
        private TextView description;
        private TextView modile;
        private CheckBox select;
        public MyView(@NonNull View itemView) {
            super(itemView);
            doctorIamge = itemView.findViewById(R.id.doctor_iamge);
            doctorName = itemView.findViewById(R.id.doctor_name);
            description = itemView.findViewById(R.id.description);
            modile = itemView.findViewById(R.id.modile);
            select = itemView.findViewById(R.id.select);
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
