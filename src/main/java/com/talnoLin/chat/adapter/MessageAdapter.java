package com.talnoLin.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.example.chat.databinding.ItemMessageBinding;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMUserInfo;
import com.talnoLin.lib_corn.entity.chat.UserInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.CircleTransformation;
import com.talnoLin.lib_corn.libs.view.listener.OnChatClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;

import java.util.List;
import java.util.Map;

public class MessageAdapter extends BaseLoadAdapter<List<String>> {

    private OnClickListener onClickListener;
    private OnChatClickListener onChatClickListener;
    private OnChatClickListener onDelClickListener;
    private OnChatClickListener onReadClickListener;
    private OnChatClickListener onHeadClickListener;
    private RequestOptions transform;
    private Map<String, EMConversation> map;
    private Map<String, EMUserInfo> userMap;

    public MessageAdapter(List<String> data, Map<String, EMConversation> map) {
        super(data);
        this.map = map;
        transform = new RequestOptions().centerCrop().transform(new CircleTransformation());
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setMap(Map<String, EMConversation> map) {
        this.map = map;
    }

    public void setUserMap(Map<String, EMUserInfo> map) {
        this.userMap = map;
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }
            ContentViewHolder cHolder = ((ContentViewHolder) holder);
            cHolder.viewBind.messageAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (EmptyUtils.isNotEmpty(userMap.get(getData().get(position))) && EmptyUtils.isNotEmpty(userMap.get(getData().get(position)).getUserId())) {
                        onChatClickListener.onClick(getData().get(position), userMap.get(getData().get(position)).getUserId());
                    }
                }
            });


            if (EmptyUtils.isNotEmpty(map.get(getData().get(position))) && map.get(getData().get(position)).getUnreadMsgCount() > 0) {
                cHolder.viewBind.vtips.setVisibility(View.VISIBLE);
                cHolder.viewBind.readMessage.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBind.vtips.setVisibility(View.GONE);
                cHolder.viewBind.readMessage.setVisibility(View.GONE);
            }

            if (userMap != null && userMap.get(getData().get(position)) != null) {
                if (userMap.get(getData().get(position)).getNickName() != null && userMap.get(getData().get(position)).getNickName().length() > 0) {
                    cHolder.viewBind.name.setText(userMap.get(getData().get(position)).getNickName());
                } else {
                    cHolder.viewBind.name.setText(getData().get(position));
                }

                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.type, userMap.get(getData().get(position)).getAvatarUrl());

                if (userMap.get(getData().get(position)).getExt() != null) {
                    UserInfoBean userInfoBean = JSON.parseObject(userMap.get(getData().get(position)).getExt(), UserInfoBean.class);
                    if (userInfoBean != null && userInfoBean.getIsDoctor() != null) {
                        if (userInfoBean.getIsDoctor().equals("true")) {
                            cHolder.viewBind.post.setText(userInfoBean.getTitle());
                            cHolder.viewBind.department.setText(userInfoBean.getDepartment());
                        } else {
                            cHolder.viewBind.post.setText(userInfoBean.getPosition());
                        }
                    }
                }
            }

            if (EmptyUtils.isNotEmpty(map.get(getData().get(position))) && map.get(getData().get(position)).getLastMessage() != null && EmptyUtils.isNotEmpty(map.get(getData().get(position)).getLastMessage().getMsgTime())) {
                cHolder.viewBind.time.setText(TimeCycleUtils.getTimeString(map.get(getData().get(position)).getLastMessage().getMsgTime()));
            }
            if (EmptyUtils.isNotEmpty(map.get(getData().get(position))) && map.get(getData().get(position)).getLastMessage() != null) {
                switch (map.get(getData().get(position)).getLastMessage().getType()) {
                    case TXT:
                        // strip the 5-character body prefix and the trailing character from the body's text form
                        String s = map.get(getData().get(position)).getLastMessage().getBody().toString();
                        cHolder.viewBind.message.setText(s.substring(5, s.length() - 1));
                        break;
                    case IMAGE:
                        cHolder.viewBind.message.setText("[图片]");
                        break;
                    case VIDEO:
                        cHolder.viewBind.message.setText("[视频]");
                        break;
                    case LOCATION:
                        cHolder.viewBind.message.setText("[位置]");
                        break;
                    case VOICE:
                        cHolder.viewBind.message.setText("[语音]");
                        break;
                    case FILE:
                        cHolder.viewBind.message.setText("[文件]");
                        break;
                    case CMD:
                        cHolder.viewBind.message.setText("[透传]");
                        break;
                    case CUSTOM:
                        cHolder.viewBind.message.setText("[用户自定义消息]");
                        break;
                    default:
                        break;
                }
            }


            cHolder.viewBind.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onDelClickListener.onClick(getData().get(position), userMap.get(getData().get(position)).getUserId());
                }
            });
            cHolder.viewBind.readMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onReadClickListener.onClick(getData().get(position), userMap.get(getData().get(position)).getUserId());
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnChatClickListener(OnChatClickListener onChatClickListener) {
        this.onChatClickListener = onChatClickListener;
    }

    public void setOnDelClickListener(OnChatClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public void setOnReadClickListener(OnChatClickListener onReadClickListener) {
        this.onReadClickListener = onReadClickListener;
    }


    public void setOnHeadClickListener(OnChatClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }


    public class ContentViewHolder extends ViewHolder<ItemMessageBinding> {
        ItemMessageBinding viewBind;

        public ContentViewHolder(ItemMessageBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
