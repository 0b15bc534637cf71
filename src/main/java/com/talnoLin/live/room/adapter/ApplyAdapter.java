/*
 * Binds a list of applicants (PersonInfo) to rows showing name, avatar, professional details, a
 * guest badge, a verification badge and a client type label. Each row has refuse and agree buttons
 * that report the row's person to an ApplyCallBack. Guest status is decided by the LiveBody passed
 * to the constructor, and client type comes from static LiveBody checks on the person's uid. Item
 * ids equal positions.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrItemApplyBinding;

import java.util.List;

public class ApplyAdapter extends BaseAdapter<List<PersonInfo>> {
    /**
     * Receives refuse and agree taps. setApplyCallBack must be called before either button is
     * tapped, because the click handlers call it directly.
     */
    private ApplyCallBack applyCallBack;
    /**
     * Used during binding to decide whether a person is a guest of this live session.
     */
    private LiveBody liveBody;

    public void setApplyCallBack(ApplyCallBack applyCallBack) {
        this.applyCallBack = applyCallBack;
    }

    public ApplyAdapter(List<PersonInfo> items,LiveBody liveBody) {
        super(items);
        this.liveBody=liveBody;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new UserViewHolder(LrItemApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder) {
            UserViewHolder view = (UserViewHolder) holder;
            // The person is read from the adapter data at bind time; fields that may be null go
            // through StringUtils.formatNull before they reach a TextView.
            PersonInfo personInfo = getData().get(position);
            view.viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));

            //头像
            ImageLoadHelper.loadAvatarWithCircle(view.viewBinding.imageHead,personInfo.getHeadPortrait());

            String hospital;

            // Doctors show title and department and use their hospital for the third line. Others
            // hide those two views and use their position instead.
            if (personInfo.isDoctor()) {
                view.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                view.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                view.viewBinding.tvTitle.setText(StringUtils.formatNull(personInfo.getTitle()));
                view.viewBinding.tvDepartment.setText(StringUtils.formatNull(personInfo.getDepartment()));
                hospital = personInfo.getHospital();
            } else {
                view.viewBinding.tvTitle.setVisibility(View.GONE);
                view.viewBinding.tvDepartment.setVisibility(View.GONE);
                hospital = personInfo.getPosition();
            }

            // The third line is hidden when the chosen text is empty, so it takes no space.
            if (EmptyUtils.isEmpty(hospital)) {
                view.viewBinding.tvHospital.setVisibility(View.GONE);
            } else {
                view.viewBinding.tvHospital.setText(hospital);
                view.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }

            //是否来宾
            if (liveBody.isGuest(personInfo)) {
                view.viewBinding.imageGeuestHint.setVisibility(View.VISIBLE);
            } else {
                view.viewBinding.imageGeuestHint.setVisibility(View.GONE);
            }

            //是否大黄V
            view.viewBinding.imageYv.setVisibility(personInfo.isYellowV()?View.VISIBLE:View.GONE);

            //来源信息
            view.viewBinding.tvTerminalType.setVisibility(View.INVISIBLE);

            // Each uid check that matches overwrites the label, so if several match, the last one
            // wins in the order Android, web page, PC, iPhone, iPad. If none match, the label
            // stays INVISIBLE, which keeps its space in the layout.
            if (LiveBody.isAndroid(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("安卓端");
            }

            if (LiveBody.isH5(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("网页端");
            }

            if (LiveBody.isPcWeb(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("电脑端");
            }

            if (LiveBody.isIphone(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("苹果端");
            }

            if (LiveBody.isIpad(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("平板端");
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Ids equal adapter positions, so an item gets a new id whenever its position changes.
     */
    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * Click listeners are attached once per holder here rather than on each bind.
     */
    public class UserViewHolder extends ViewHolder<LrItemApplyBinding> {

        public UserViewHolder(LrItemApplyBinding viewBinding) {
            super(viewBinding);
            viewBinding.btnRefused.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The position is read when the tap happens, so the person handed to the
                    // callback is the one currently bound to this holder.
                    PersonInfo personInfo = ApplyAdapter.this.getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        applyCallBack.refused(personInfo);
                    }
                }
            });

            viewBinding.btnAgree.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    PersonInfo personInfo = ApplyAdapter.this.getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        applyCallBack.agree(personInfo);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns this list, to act on an applicant after a tap on refuse
     * or agree.
     */
    public interface ApplyCallBack{

        /**
         * 拒绝
         * @param personInfo
         */
        void refused(PersonInfo personInfo);

        /**
         * 同意
         * @param personInfo
         */
        void agree(PersonInfo personInfo);
    }
}
