/*
 * Shows each PullNewRegisterInfosDTO as one item_pull_user row in a BaseLoadAdapter list, with a
 * round avatar beside the text fields. Creating and binding are paired through MyView, and the
 * item count comes from getData(). Taps anywhere on a row go to one listener, set through
 * setOnClickListener.
 */
package com.talnoLin.home.adapter.task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemPullUserBinding;
import com.talnoLin.lib_corn.entity.home.task.PullNewRegisterInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

/**
 * Lists the doctors a staff member brought in during the month.
 */
public class PullNewUserAdapter extends BaseLoadAdapter<List<PullNewRegisterInfosDTO>> {
    /**
     * One listener for all rows, and null until setOnClickListener runs.
     */
    private OnClickListener onClickListener;

    public PullNewUserAdapter(List<PullNewRegisterInfosDTO> data, Activity activity) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(ItemPullUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        // Only MyView holders are filled; any other holder passes through unchanged.
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            PullNewRegisterInfosDTO info = getData().get(position);
            cHolder.viewBind.doctorName.setText(info.getDoctorName());
            // The item's title goes into the view named sole.
            cHolder.viewBind.sole.setText(info.getTitle());
            cHolder.viewBind.hospitalName.setText(info.getHospitalName());
            cHolder.viewBind.department.setText(info.getDepartment());
            // The register time is shown as the item holds it, with no reformatting.
            cHolder.viewBind.time.setText(info.getRegisterTime());
            // The avatar is loaded into handPortrait through the circle-avatar helper.
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.handPortrait, info.getHeadPortrait());
            // The listener sits on the row's root, so a tap anywhere in it reports the position.
            // It calls onClickListener directly, so a listener must be set first.
            cHolder.viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyView extends ViewHolder<ItemPullUserBinding> {
        ItemPullUserBinding viewBind;

        public MyView(ItemPullUserBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
