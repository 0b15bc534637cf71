/*
 * Binds search results that carry a recommended user to cards showing the avatar, name, role
 * details, signature and follow state. Follow and unfollow taps and whole-row taps are passed out
 * as positions through three callbacks set by the host. Only one layout exists, so every row uses
 * `MyView`.
 */
package com.talnoLin.home.adapter.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemUserLayoutBinding;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class UserAdapter extends BaseLoadAdapter<List<SearchResultBean>> {
   /**
    * Stored by the constructor; no other method in this class reads it.
    */
   private Activity activity;
    private OnClickListener onClickListener,attentionClick,cancelClick;
   public UserAdapter(List<SearchResultBean> data,Activity activity) {
        super(data);
        this.activity=activity;
    }
    public void setAttentionClick(OnClickListener attentionClick) {
        this.attentionClick = attentionClick;
    }
    public void setCancelClick(OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemUserLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }


    @Override
    public void onBindContenViewHolder(ViewHolder holder,  int position) {
            if (holder instanceof MyView) {
                MyView cHolder = (MyView) holder;
                // Items without recommended-user data get no card content, although the row-click
                // listener below is still attached.
                if(EmptyUtils.isNotEmpty(getData().get(position).getRecommended_friends())){
                    // The divider is hidden on the first row only, so it appears between cards and
                    // never above the first one.
                    if (position == 0) {
                        cHolder.viewBind.line.setVisibility(View.GONE);
                    } else {
                        cHolder.viewBind.line.setVisibility(View.VISIBLE);
                    }
                    ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.handPortrait,getData().get(position).getRecommended_friends().getHeadPortrait());
                    cHolder.viewBind.doctorName.setText(getData().get(position).getRecommended_friends().getName());
                    // A doctor flag of 1 shows the department and position, and the hospital line
                    // shows the hospital. For anyone else the first two are hidden and the
                    // hospital line is reused to show the position.
                    if (getData().get(position).getRecommended_friends().getIsDoctor() == 1) {
                        cHolder.viewBind.department.setVisibility(View.VISIBLE);
                        cHolder.viewBind.sole.setVisibility(View.VISIBLE);
                        cHolder.viewBind.department.setText(getData().get(position).getRecommended_friends().getDepartment());
                        cHolder.viewBind.sole.setText(getData().get(position).getRecommended_friends().getPosition());
                        cHolder.viewBind.hospitalName.setText(getData().get(position).getRecommended_friends().getHospital());
                    } else {
                        cHolder.viewBind.department.setVisibility(View.GONE);
                        cHolder.viewBind.sole.setVisibility(View.GONE);
                        cHolder.viewBind.hospitalName.setText(getData().get(position).getRecommended_friends().getPosition());
                    }
                    cHolder.viewBind.description.setText(getData().get(position).getRecommended_friends().getPersonalSignature());
                    // Any follower value above 0 swaps the follow button for the followed button.
                    // That button's label is mutual only when the mutual value is above 1, so a
                    // mutual value of 1 still shows the plain followed label; for example, values
                    // (1, 2) show mutual and (1, 1) show followed.
                    if (getData().get(position).getRecommended_friends().getIsFollower() > 0) {
                        cHolder.viewBind.attention.setVisibility(View.GONE);
                        cHolder.viewBind.eachAttention.setVisibility(View.VISIBLE);
                        if (getData().get(position).getRecommended_friends().getIsMutualFollower() > 1) {
                            cHolder.viewBind.eachAttention.setText("互相关注");
                        } else {
                            cHolder.viewBind.eachAttention.setText("已关注");
                        }
                    } else {
                        cHolder.viewBind.attention.setVisibility(View.VISIBLE);
                        cHolder.viewBind.eachAttention.setVisibility(View.GONE);
                    }
                    // On the current user's own card both follow buttons are hidden, whatever was
                    // set above. The user's id must not be null for this comparison.
                    if(getData().get(position).getRecommended_friends().getId().equals(UserInfoHelper.getInstance().getUserId())){
                        cHolder.viewBind.attention.setVisibility(View.GONE);
                        cHolder.viewBind.eachAttention.setVisibility(View.GONE);
                    }
                    // Follow goes to attentionClick. The followed button below goes to
                    // cancelClick. Both report the position captured at bind time.
                    cHolder.viewBind.attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            attentionClick.onClick(position);
                        }
                    });

                    cHolder.viewBind.eachAttention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelClick.onClick(position);
                        }
                    });
                }
            }
            // Attached to every row, whatever data it has, and reports the position captured at
            // bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }


    @Override
    public int getContenItemCount() {
        return getData().size();
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not stay with a user when the list changes order.
        return position;
    }

    public class MyView extends ViewHolder<ItemUserLayoutBinding> {
        /**
         * Typed binding kept so the bind method can reach the card's views directly.
         */
        ItemUserLayoutBinding viewBind;
        public MyView(ItemUserLayoutBinding viewBinding) {
            super(viewBinding);
            viewBind=viewBinding;
        }
    }
}
