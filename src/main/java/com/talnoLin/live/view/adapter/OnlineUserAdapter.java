/*
 * Lists the users online in a live room. Each row shows avatar, name, title, department, hospital
 * or position, follow and chat buttons, guest and yellow-V badges and a terminal label. When the
 * room hides audience info and the viewer is neither anchor nor guest, format masks other users'
 * text and their follow and chat buttons are hidden. Follow clicks go to listeners supplied from
 * outside, and chat clicks open a chat screen. The constructor subscribes to user-info events so
 * follow changes redraw the list, and unRegister removes that subscription.
 */
package com.talnoLin.live.view.adapter;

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
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrItemOnlineUserBinding;

import java.util.List;

/**
 * description : 在线用户
 */
public class OnlineUserAdapter extends BaseAdapter<List<PersonInfo>> {

    /**
     * Both listeners are called without a null check, so they must be set before any follow button
     * can be tapped. Each receives the row's adapter position, not the PersonInfo.
     */
    private OnClickListener followClickListener;
    private OnClickListener unFollowClickListener;
    private LiveBody liveBody;

    public OnlineUserAdapter(List<PersonInfo> mData, LiveBody liveBody) {
        super(mData);
        this.liveBody = liveBody;
        // Field initializers run before the constructor body, so subscriber already exists when it
        // is registered here. Pair this with unRegister.
        EventPool.getDefault().register(subscriber, "event_user_info");
    }

    private Subscriber subscriber = new SubscriberImp<OnlineUserAdapter>(this) {

        @Override
        public void onEventNext(Message message) {
            // Follow and fans events both trigger a full redraw, since either can change a row's
            // follow label.
            switch (message.getTag()) {
                //关注成功
                case "key_user_info_follow":
                case "key_user_info_fans":
                    wr.get().notifyData();
                    break;
            }
        }
    };

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new UserViewHolder(LrItemOnlineUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder) {
            UserViewHolder view = (UserViewHolder) holder;
            PersonInfo personInfo = getData().get(position);
            ((LrItemOnlineUserBinding) view.viewBinding).tvname.setText(format(personInfo.getId(), StringUtils.formatNull(personInfo.getName()), false));
            //加载头像
            ImageLoadHelper.loadAvatarWithCircle(((LrItemOnlineUserBinding) view.viewBinding).imageHead, personInfo.getHeadPortrait());
            //职称科室 //非医生
            String hospital;
            // Doctors show title and department and use their hospital for the third line.
            // Everyone else hides those two fields and uses their position. Whichever value
            // results, an empty one hides the line.
            if (personInfo.isDoctor()) {
                ((LrItemOnlineUserBinding) view.viewBinding).tvTitle.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).department.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).tvTitle.setText(format(personInfo.getId(), StringUtils.formatNull(personInfo.getTitle()), true));
                ((LrItemOnlineUserBinding) view.viewBinding).department.setText(format(personInfo.getId(), StringUtils.formatNull(personInfo.getDepartment()), true));
                hospital = personInfo.getHospital();
            } else {
                ((LrItemOnlineUserBinding) view.viewBinding).tvTitle.setVisibility(View.GONE);
                ((LrItemOnlineUserBinding) view.viewBinding).department.setVisibility(View.GONE);
                hospital = personInfo.getPosition();
            }

            //医院或职位
            if (EmptyUtils.isEmpty(hospital)) {
                ((LrItemOnlineUserBinding) view.viewBinding).hospitalName.setVisibility(View.GONE);

            } else {
                ((LrItemOnlineUserBinding) view.viewBinding).hospitalName.setText(format(personInfo.getId(), StringUtils.formatNull(hospital), true));
                ((LrItemOnlineUserBinding) view.viewBinding).hospitalName.setVisibility(View.VISIBLE);

            }
            // The label comes from the LiveBody cache by user id. The click handler checks this
            // cache as well as the list item's own getIsFollowed().
            PersonInfo cachePersonInfo = liveBody.getPersonInfoWithUserId(personInfo.getId());

            //关注状态//个人未赋值.使用LiveBody缓存数据
            if (cachePersonInfo != null && cachePersonInfo.isFollowed()) {
                // Followed and also a fan gives the mutual-follow label, followed only gives the
                // followed label, and anything else, including no cache entry, gives the plain
                // follow label.
                if (cachePersonInfo.isFan()) {
                    ((LrItemOnlineUserBinding) view.viewBinding).btnFollow.setText("互相关注");
                } else {
                    ((LrItemOnlineUserBinding) view.viewBinding).btnFollow.setText("已关注");
                }
            } else {
                ((LrItemOnlineUserBinding) view.viewBinding).btnFollow.setText("关注");
            }

            //主持人和受邀嘉宾好以观看听众个人信息 听众信息隐藏
            if (!liveBody.isAnchor() && !liveBody.isGuest() && liveBody.getLiveInfoProxy().isHideAudienceInfo()) {
                ((LrItemOnlineUserBinding) view.viewBinding).btnFollow.setVisibility(View.GONE);
                ((LrItemOnlineUserBinding) view.viewBinding).btnChat.setVisibility(View.GONE);
            } else {

                // A user's own row never offers follow or chat, even when audience info is
                // visible.
                if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), personInfo.getId())) {
                    ((LrItemOnlineUserBinding) view.viewBinding).btnFollow.setVisibility(View.GONE);
                    ((LrItemOnlineUserBinding) view.viewBinding).btnChat.setVisibility(View.GONE);
                } else {
                    ((LrItemOnlineUserBinding) view.viewBinding).btnFollow.setVisibility(View.VISIBLE);
                    ((LrItemOnlineUserBinding) view.viewBinding).btnChat.setVisibility(View.VISIBLE);
                }
            }

            //嘉宾标识
            if (liveBody.isGuest(personInfo)) {
                ((LrItemOnlineUserBinding) view.viewBinding).imageGeuestHint.setVisibility(View.VISIBLE);
            } else {
                ((LrItemOnlineUserBinding) view.viewBinding).imageGeuestHint.setVisibility(View.GONE);
            }
            //是否是v
            ((LrItemOnlineUserBinding) view.viewBinding).imageYv.setVisibility(personInfo.isYellowV() ? View.VISIBLE : View.GONE);

            //终端类型
            ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setVisibility(View.INVISIBLE);
            // The label starts INVISIBLE and is set by the checks that follow. They run in the
            // order Android, H5, PC web, iPhone, iPad, and each match overwrites the last, so if
            // several predicates match, the last one wins. If none match, the label stays
            // invisible but keeps its space.
            if (LiveBody.isAndroid(personInfo.getUid())) {//安卓端
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setText("安卓端");
            }
            if (LiveBody.isH5(personInfo.getUid())) {//H5端
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setText("网页端");
            }
            if (LiveBody.isPcWeb(personInfo.getUid())) {//pc端
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setText("电脑端");
            }
            if (LiveBody.isIphone(personInfo.getUid())) {//苹果端
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setText("苹果端");
            }
            if (LiveBody.isIpad(personInfo.getUid())) {//平板端
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setVisibility(View.VISIBLE);
                ((LrItemOnlineUserBinding) view.viewBinding).tvTerminalType.setText("平板端");
            }
        }
    }

    /**
     * Masks other users' text only when hiding is on, the viewer is neither anchor nor guest, and
     * fromId is not the viewer's own id. An empty value becomes "", all=true gives "****", and
     * otherwise the first character is kept, so "Zhang" becomes "Z****". In every other case the
     * value is returned unchanged.
     */
    private String format(String fromId, String value, boolean all) {
        //主持人和受邀嘉宾好以观看听众个人信息 听众信息隐藏
        if (!liveBody.isAnchor() && !liveBody.isGuest() && liveBody.getLiveInfoProxy().isHideAudienceInfo() && !StringUtils.equals(fromId, UserInfoHelper.getInstance().getUserId())) {
            if (EmptyUtils.isEmpty(value) || value.length() == 0) {

                return "";
            }
            if (all) {
                return "****";
            }
            String masked = value.substring(0, 1);
            masked = masked + "****";
            return masked;
        }
        return value;
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Ids are positions, so they shift as the online list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The click handlers are attached once per holder. They read the row at click time through
     * getBindingAdapterPosition, so a recycled holder acts on the row it currently shows.
     */
    public class UserViewHolder extends ViewHolder<LrItemOnlineUserBinding> {
        public UserViewHolder(LrItemOnlineUserBinding viewBinding) {
            super(viewBinding);

            //关注
            viewBinding.btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonInfo personInfo =
                            (PersonInfo) ListUtils.get(OnlineUserAdapter.this.getData(), getBindingAdapterPosition());
                    // When no item exists at the current position, the click does nothing.
                    if (personInfo != null) {
                        PersonInfo cachePersonInfo = liveBody.getPersonInfoWithUserId(personInfo.getId());
                        // Unfollow is chosen when either the list item's own flag equals 1 or the
                        // LiveBody cache says followed; otherwise follow is chosen.
                        if (personInfo.getIsFollowed() == 1 || (cachePersonInfo != null && cachePersonInfo.isFollowed())) {
                            unFollowClickListener.onClick(getBindingAdapterPosition());
                        } else {
                            followClickListener.onClick(getBindingAdapterPosition());
                        }
                    }
                }

            });

            //私聊
            viewBinding.btnChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonInfo personInfo =
                            (PersonInfo) ListUtils.get(OnlineUserAdapter.this.getData(), getBindingAdapterPosition());
                    if (personInfo != null) {
                        // Opens a chat with the row's user id.
                        ActivityJumpHelper.getInstance().jumpChatActivity(personInfo.getId());
                    }
                }
            });

        }
    }

    public void setFollowClickListener(OnClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    public void setUnFollowClickListener(OnClickListener unFollowClickListener) {
        this.unFollowClickListener = unFollowClickListener;
    }

    /**
     * Call this when the adapter is discarded, because the event pool keeps the subscriber
     * registered in the constructor.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}
