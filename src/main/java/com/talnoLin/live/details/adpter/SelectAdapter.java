/*
 * Shows selected users from a UserForStatistics list with avatar, name, yellow-V badge,
 * role-dependent title, department and hospital lines, and a recently-joined tag, and wires two
 * taps per row. Tapping the avatar opens the signed-in user's own page or a doctor or staff page
 * by role; the chat button opens a chat with that row's user. Visibility is set both ways on every
 * bind, so recycled rows don't keep a previous user's state.
 */
package com.talnoLin.live.details.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.UserForStatistics;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.live.databinding.LdItemSelectBinding;

import java.util.List;

/**
 * 已选 adpter
 */
public class SelectAdapter extends BaseAdapter<List<UserForStatistics>> {

    public SelectAdapter(List<UserForStatistics> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ViewHolder<>(LdItemSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        LdItemSelectBinding viewBinding = (LdItemSelectBinding) holder.viewBinding;

        UserForStatistics personInfo = getData().get(position);

        viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getUserName()));
        ImageLoadHelper.loadAvatarWithCircle(viewBinding.imageHead, personInfo.getHeadPortrait());

        viewBinding.imageYv.setVisibility(personInfo.isYellowV() ? View.VISIBLE : View.GONE);

        // hospital holds the text for the hospital line. For DOCTOR it is the company name, with
        // title and department shown; for any other role title and department are hidden and the
        // position text moves into the hospital line. A non-doctor with a position and no company
        // therefore shows that position there.
        String hospital;
        if (StringUtils.equals(personInfo.getRoleType(), "DOCTOR")) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvDepartment.setVisibility(View.VISIBLE);

            viewBinding.tvTitle.setText(StringUtils.formatNull(personInfo.getPosition()));
            viewBinding.tvDepartment.setText(StringUtils.formatNull(personInfo.getDeptName()));

            hospital = personInfo.getCompanyName();
        } else {
            viewBinding.tvTitle.setVisibility(View.GONE);
            viewBinding.tvDepartment.setVisibility(View.GONE);

            hospital = personInfo.getPosition();
        }

        // An empty or missing value hides the hospital line.
        if (EmptyUtils.isEmpty(hospital))
            viewBinding.tvHospital.setVisibility(View.GONE);
        else {
            viewBinding.tvHospital.setText(hospital);
            viewBinding.tvHospital.setVisibility(View.VISIBLE);
        }

        if (personInfo.isRecentlyJoin()) {
            viewBinding.tvLately.setVisibility(View.VISIBLE);
        } else
            viewBinding.tvLately.setVisibility(View.GONE);

        // 跳转用户详情
        viewBinding.imageHead.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The avatar handler uses the position captured at bind time. A tap on the
                // signed-in user's own row goes to jumpOtherPage with that user's ID; every other
                // user is routed by role type.
                if (StringUtils.equals(getData().get(position).getUserId(), UserInfoHelper.getInstance().getUserId())) {
                    ActivityJumpHelper.getInstance().jumpOtherPage(UserInfoHelper.getInstance().getUserId());
                } else {
                    // A missing role type switches as "". Roles other than DOCTOR and EMPLOYEE do
                    // nothing on tap.
                    switch (StringUtils.formatNull(getData().get(position).getRoleType())) {
                        case "DOCTOR":
                            ActivityJumpHelper.getInstance().jumpDoctorPage(getData().get(position).getUserId());
                            break;
                        case "EMPLOYEE":
                            ActivityJumpHelper.getInstance().jumpStaffPage(getData().get(position).getUserId());
                            break;
                        default:
                            break;
                    }

                }
            }
        });

        //  聊天
        viewBinding.btnChat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The chat handler instead asks the holder for its current absolute position at
                // tap time and returns on a negative value, which RecyclerView reports when the
                // holder has no position.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition < 0)
                    return;
                UserForStatistics personInfo = getData().get(adapterPosition);

                // The chat opens only when the entry is not empty per EmptyUtils.
                if (EmptyUtils.isNotEmpty(personInfo))
                    ActivityJumpHelper.getInstance().jumpChatActivity(personInfo.getUserId());

            }
        });
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * IDs equal positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
