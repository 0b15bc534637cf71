/*
 * Binds a list of PersonInfo speakers and guests into rows showing name, circular avatar, hospital
 * or position, title and department for doctors, a badge and a follow button. Taps on the follow
 * button are passed to the CallBack with the row position, so the host screen carries out the
 * follow or unfollow. The subscriber field listens on the default EventPool. When a follow or fan
 * update arrives for a listed user, it writes the new flag into the matching entry and redraws the
 * list. The constructor registers that subscriber, and unRegister is the shown way to remove it
 * from the pool.
 */
package com.talnoLin.live.meet.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmItemGuestSpeakerBinding;

import java.util.List;

public class SpeakerGuestAdapter extends BaseLoadAdapter<List<PersonInfo>> {

   /**
    * Receiver of follow taps; while it is null, taps on the follow button do nothing.
    */
   private SpeakerGuestAdapter.CallBack callBack;

   public SpeakerGuestAdapter(List<PersonInfo> data) {
      super(data);
      // Field initialisers run after super(data) and before this line, so subscriber is already
      // built here even though it is declared at the end of the class.
      EventPool.getDefault().register(subscriber, "event_user_info");
   }

   @Override
   public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int biew) {
      return new MyView(
         LmItemGuestSpeakerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
   }

   @Override
   public void onBindContenViewHolder(ViewHolder holder, int position) {
      if (holder instanceof MyView) {
         MyView viewHolder = (MyView) holder;
         PersonInfo personInfo = getData().get(position);
         viewHolder.viewBinding.doctorName.setText(personInfo.getName());
         ImageLoadHelper.loadAvatarWithCircle(viewHolder.viewBinding.doctorIamge,
            personInfo.getHeadPortrait());
         // Reset to visible on every bind because a recycled row may have been hidden by the name
         // check further down.
         viewHolder.viewBinding.hospitalName.setVisibility(View.VISIBLE);
         // Doctors show hospital, title and department. Others reuse the hospital line for their
         // position and hide the other two views.
         if (getData().get(position).isDoctor()) {//属于医生
            viewHolder.viewBinding.sole.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.department.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.hospitalName.setText(getData().get(position).getHospital());
            viewHolder.viewBinding.sole.setText(getData().get(position).getTitle());
            viewHolder.viewBinding.department.setText(getData().get(position).getDepartment());
         } else {
            viewHolder.viewBinding.sole.setVisibility(View.GONE);
            viewHolder.viewBinding.department.setVisibility(View.GONE);
            viewHolder.viewBinding.hospitalName.setText(getData().get(position).getPosition());
         }
         // The badge shows only when the value is exactly 1; any other value hides it.
         if (personInfo.getIsYellowV() == 1) {
            viewHolder.viewBinding.imgYellowV.setVisibility(View.VISIBLE);
         } else {
            viewHolder.viewBinding.imgYellowV.setVisibility(View.GONE);
         }
         //添加关注
         if (!EmptyUtils.isEmpty(personInfo.getUserId()) && !StringUtils.equals(personInfo.getUserId(), UserInfoHelper.getInstance().getUserId())) {
            viewHolder.viewBinding.tvFollow.setVisibility(View.VISIBLE);

            // There are three states. Followed plus fan gives the mutual label, followed alone
            // gives the followed label, and anything else gives the blue follow label. For
            // example, getIsFollowed() 1 with isFan() false shows 已关注 in grey.
            if (personInfo.getIsFollowed() == 1 && getData().get(position).isFan()) {
               viewHolder.viewBinding.tvFollow.setBackgroundResource(R.drawable.public_eff0f6_round_16dp_bg);
               viewHolder.viewBinding.tvFollow.setText("互相关注");
               viewHolder.viewBinding.tvFollow.setTextColor(Color.parseColor("#6E7191"));
            } else if (getData().get(position).getIsFollowed() == 1) {
               viewHolder.viewBinding.tvFollow.setBackgroundResource(R.drawable.public_eff0f6_round_16dp_bg);
               viewHolder.viewBinding.tvFollow.setText("已关注");
               viewHolder.viewBinding.tvFollow.setTextColor(Color.parseColor("#6E7191"));
            } else {
               viewHolder.viewBinding.tvFollow.setBackgroundResource(R.drawable.round_button_blue_alpha15);
               viewHolder.viewBinding.tvFollow.setText("关注");
               viewHolder.viewBinding.tvFollow.setTextColor(Color.parseColor("#2F80ED"));
            }
         } else {
            viewHolder.viewBinding.tvFollow.setVisibility(View.GONE);
         }
         // Runs after the follow logic, so it overrides it: an entry whose name equals this
         // literal never shows the follow button or the hospital line.
         if (personInfo.getName().equals("医药代表")) {
            viewHolder.viewBinding.tvFollow.setVisibility(View.GONE);
            viewHolder.viewBinding.hospitalName.setVisibility(View.GONE);
         }
         // The listener captures the bound position and reads isFollowed() at tap time. A state
         // changed by the subscriber after binding therefore picks the matching callback.
         viewHolder.viewBinding.tvFollow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
               if (callBack != null) {
                  if (SpeakerGuestAdapter.this.getData().get(position).isFollowed()) {//已关注
                     callBack.onDeFollow(position);
                  } else {//关注
                     callBack.onFollow(position);
                  }
               }

            }
         });
      }
   }

   @Override
   public int getContenItemCount() {
      return getData().size();
   }

   @Override
   public long getItemId(int position) {
      // Ids equal the position, so they identify rows by place rather than by person.
      return position;
   }

   public class MyView extends ViewHolder<LmItemGuestSpeakerBinding> {

      public MyView(LmItemGuestSpeakerBinding viewBinding) {
         super(viewBinding);
      }
   }

   public void setCallBack(CallBack callBack) {
      this.callBack = callBack;
   }

   public void unRegister() {
      EventPool.getDefault().unregister(subscriber);
   }

   public interface CallBack {
      //取消关注
      void onDeFollow(int pos);

      void onFollow(int pos);
   }

   public Subscriber subscriber = new SubscriberImp<SpeakerGuestAdapter>(this) {
      @Override
      public void onEventNext(Message message) {
         // Stops when the adapter held by SubscriberImp can no longer be obtained.
         if (wr.get() == null) {
            return;
         }
         switch (message.getTag()) {
            case "key_user_info_follow":
               // The message object is cast to PersonInfo; a null object ends handling without a
               // redraw.
               PersonInfo followInfo = (PersonInfo) message.getObj();
               if (followInfo == null) {
                  return;
               }
               // Compares the event's id with each entry's user id. Only the first match is
               // updated and redrawn, and no match leaves the list and the screen untouched.
               for (PersonInfo tempInfo : SpeakerGuestAdapter.this.getData()) {
                  if (StringUtils.equals(followInfo.getId(), tempInfo.getUserId())) {
                     tempInfo.setIsFollowed(followInfo.getIsFollowed());
                     wr.get().notifyData();
                     return;
                  }
               }
               break;
            case "key_user_info_fans":
               // Same matching as the follow case, but it copies the fan flag, which feeds the
               // mutual-follow label at bind time.
               PersonInfo fans = (PersonInfo) message.getObj();
               if (fans == null) {
                  return;
               }
               for (PersonInfo tempInfo : SpeakerGuestAdapter.this.getData()) {
                  if (StringUtils.equals(fans.getId(), tempInfo.getUserId())) {
                     tempInfo.setIsFan(fans.getIsFan());
                     wr.get().notifyData();
                     return;
                  }
               }
               break;
         }
      }
   };
}
