/*
 * Binds meeting guests as rows with a name, a circular avatar, an affiliation line, a registration
 * status label and a badge. Doctors show their title and department and use their hospital as the
 * affiliation. Everyone else hides those two views and uses their position instead. The status
 * label reads 未注册 when registration is incomplete and 未实名 when the guest is registered but not
 * real-name. It is hidden only for guests who are both registered and real-name.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LcItemCreateMeetGuestBinding;

import java.util.List;

/**
 *会议嘉宾Adapter
 */
public class CreateMeetGuestAdapter extends BaseLoadAdapter<List<PersonInfo>> {

    public CreateMeetGuestAdapter(List<PersonInfo> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // The row is inflated without a parent, so its root gets no layout params from the
        // RecyclerView when it is inflated.
        return new ContentViewHolder(LcItemCreateMeetGuestBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;

            PersonInfo infoDTO = getData().get(position);
            viewHolder.viewBinding.tvname.setText(StringUtils.formatNull(infoDTO.getName()));
            ImageLoadHelper.loadAvatarWithCircle(viewHolder.viewBinding.imageHead, infoDTO.getHeadPortrait());

            // unit holds the affiliation text, which the doctor branch below chooses and which
            // decides whether tvHospital is shown.
            String unit;
            if (infoDTO.isDoctor()) {
                viewHolder.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.tvTitle.setText(StringUtils.formatNull(infoDTO.getTitle()));
                viewHolder.viewBinding.tvDepartment.setText(StringUtils.formatNull(infoDTO.getDepartment()));

                unit = StringUtils.formatNull(infoDTO.getHospital());//单位名称
            } else {
                viewHolder.viewBinding.tvTitle.setVisibility(View.GONE);
                viewHolder.viewBinding.tvDepartment.setVisibility(View.GONE);

                unit = StringUtils.formatNull(infoDTO.getPosition());
            }
            // An empty affiliation hides the line instead of showing a blank view; for example, a
            // non-doctor with an empty position gets no tvHospital.
            if (EmptyUtils.isEmpty(unit)) {
                viewHolder.viewBinding.tvHospital.setVisibility(View.GONE);
            } else {
                viewHolder.viewBinding.tvHospital.setText(unit);
                viewHolder.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }

            // Registration is checked before real-name status, so an unregistered guest shows 未注册
            // whatever isRealName() returns.
            if (infoDTO.isCompleteRegister()) {
                if (infoDTO.isRealName()) {
                    viewHolder.viewBinding.tvNoRegister.setVisibility(View.GONE);
                } else {
                    viewHolder.viewBinding.tvNoRegister.setVisibility(View.VISIBLE);
                    viewHolder.viewBinding.tvNoRegister.setText("未实名");
                }
            } else {
                viewHolder.viewBinding.tvNoRegister.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.tvNoRegister.setText("未注册");
            }

            // Like every other view set here, the badge is set in both branches, so a recycled
            // holder never keeps the previous guest's state.
            viewHolder.viewBinding.imageYv.setVisibility(infoDTO.isYellowV() ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public class ContentViewHolder extends ViewHolder<LcItemCreateMeetGuestBinding> {

        public ContentViewHolder(LcItemCreateMeetGuestBinding viewBinding) {
            super(viewBinding);
        }
    }
}
