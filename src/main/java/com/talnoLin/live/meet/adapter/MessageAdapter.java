/*
 * Shows a list of chat messages from the Hyphenate SDK as rows in a live meeting's message panel.
 * getItemViewContenType maps each message to a number from its body type and, for custom bodies,
 * from the event name. onContenCreateViewHolder inflates the holder for that number, and
 * onBindContenViewHolder passes the message to that holder's bindData. Text and image rows take
 * name masking and role tags from BaseViewHolder, which reads the LiveBody given to setLiveBody,
 * so that setter must run before those rows bind. Taps on names and apply rows go to an optional
 * OnClickMessage, and taps on an image open a full-screen preview.
 */
package com.talnoLin.live.meet.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmItemApplyMessageBinding;
import com.talnoLin.live.databinding.LmItemImagesMessageBinding;
import com.talnoLin.live.databinding.LmItemJionMessageBinding;
import com.talnoLin.live.databinding.LmItemNoticeMessageBinding;
import com.talnoLin.live.databinding.LmItemTextMessageBinding;
import com.talnoLin.live.databinding.LmItemTitleMessageBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter<List<EMMessage>> implements IMeetAdapter {
    /**
     * Optional listener. Every click handler checks it for null before calling it, so rows still
     * work when no listener is set.
     */
    private OnClickMessage onClickMessage;
    /**
     * Read with no null check by format and by the text and image bindData methods, so it must be
     * set before any such row is bound.
     */
    private LiveBody liveBody;

    public MessageAdapter(List<EMMessage> data) {
        super(data);
    }

    public void setOnClickMessage(OnClickMessage onClickMessage) {
        this.onClickMessage = onClickMessage;
    }

    public void setLiveBody(LiveBody liveBody) {
        this.liveBody = liveBody;
    }

    @Override
    public int getItemViewContenType(int position) {
        // Returns 1 for text and 2 for image. For custom bodies it returns 3 for notice, 4 for
        // title, 6 for jion and 5 for apply, so the numbers do not follow the order of the checks.
        // Any other message type, or a custom event not listed here, falls through to 0.
        EMMessage emMessage = getData().get(position);
        if (emMessage.getType() == EMMessage.Type.TXT) {
            return 1;
        } else if (emMessage.getType() == EMMessage.Type.IMAGE) {
            return 2;
        } else if (emMessage.getType() == EMMessage.Type.CUSTOM) {
            // The cast holds because this branch only runs when the type is CUSTOM.
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessage.getBody();
            if (StringUtils.equals(emCustomMessageBody.event(), "custom_notice")) {
                return 3;
            } else if (StringUtils.equals(emCustomMessageBody.event(), "custom_title")) {
                return 4;
            } else if (StringUtils.equals(emCustomMessageBody.event(), "custom_jion")) {
                return 6;
            } else if (StringUtils.equals(emCustomMessageBody.event(), "custom_apply")) {
                return 5;
            }
        }
        return 0;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int contenType, int position) {
        // Each number must match the one given by getItemViewContenType. For example, custom_jion
        // gives 6 and lands on JionViewHolder, not on the branch for 5.
        if (contenType == 1) {
            return new TextViewHolder(LmItemTextMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (contenType == 2) {
            return new ImagesViewHolder(LmItemImagesMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (contenType == 3) {
            return new NoticeViewHolder(LmItemNoticeMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (contenType == 4) {
            return new TitleViewHolder(LmItemTitleMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (contenType == 6) {
            return new JionViewHolder(LmItemJionMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (contenType == 5) {
            return new ApplyViewHolder(LmItemApplyMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        // Type 0, or any number not handled above, reuses the notice layout and shows a fixed
        // placeholder through UnknownViewHolder.
        return new UnknownViewHolder(LmItemNoticeMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        EMMessage emMessage = getData().get(position);
        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (emMessage == null) {
            return;
        }

        // No holder class extends another concrete holder, so exactly one of these independent
        // checks matches a given holder.
        if (viewHolder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) viewHolder).bindData(emMessage);
        }
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).bindData(emMessage);
        }
        if (viewHolder instanceof JionViewHolder) {
            ((JionViewHolder) viewHolder).bindData(emMessage);
        }
        if (viewHolder instanceof TextViewHolder) {
            ((TextViewHolder) viewHolder).bindData(emMessage);
        }
        if (viewHolder instanceof ImagesViewHolder) {
            ((ImagesViewHolder) viewHolder).bindData(emMessage);
        }
        if (viewHolder instanceof ApplyViewHolder) {
            ((ApplyViewHolder) viewHolder).bindData(emMessage);
        }
        if (viewHolder instanceof UnknownViewHolder) {
            ((UnknownViewHolder) viewHolder).bindData(emMessage);
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it names a slot in the list rather than a particular
        // message.
        return position;
    }

    /**
     * A non-static inner class, so its subclasses can read liveBody and getData from the adapter.
     * Only the text, image, jion and apply holders extend it.
     */
    private class BaseViewHolder<T extends ViewBinding> extends ViewHolder<T> {

        public BaseViewHolder(T viewBinding) {
            super(viewBinding);
        }

        public BaseViewHolder(ViewGroup parent) {
            super(parent);
        }

        public BaseViewHolder(ViewGroup parent, int resId, boolean isAttachToRoot) {
            super(parent, resId, isAttachToRoot);
        }

        /**
         * Masks the sender's name only when all of these hold: the viewer is neither anchor nor
         * guest, the sender is not the anchor, the hide-audience-info flag is set, and the sender
         * is not the current user. In that case "Alice" becomes "A****". The number of stars is
         * always four, whatever the name's length. In every other case the name is returned
         * unchanged.
         */
        protected String format(String id, String name) {
            if (!liveBody.isAnchor()
                    && !liveBody.isAnchor(id)
                    && !liveBody.isGuest()
                    && liveBody.getLiveInfoProxy().isHideAudienceInfo()
                    && !StringUtils.equals(id, UserInfoHelper.getInstance().getUserId())) {
                // A null or empty name gives an empty string, which keeps substring(0, 1) from
                // failing on an empty value.
                if (EmptyUtils.isEmpty(name) || name.length() == 0) {
                    return "";
                }
                String first = name.substring(0, 1);
                return first + "****";
            }
            return name;
        }

        /**
         * Masks the name no matter what role anyone has. It keeps the first character and adds one
         * star for each remaining character, so "Bob" becomes "B**" and "Alice" becomes "A****". A
         * null or empty name gives "".
         */
        protected String format2(String name) {
            if (EmptyUtils.isEmpty(name) || name.length() == 0) {
                return "";
            }
            String masked = name.substring(0, 1);
            for (int i = 1; i < name.length(); i++) {
                masked = masked + "*";
            }
            return masked;
        }
    }

    public class UnknownViewHolder extends ViewHolder<LmItemNoticeMessageBinding> {

        public UnknownViewHolder(LmItemNoticeMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            // Shows a fixed notice asking the user to upgrade the app to view this message type.
            // No part of the message is read.
            viewBinding.tvNotice.setText("未知消息类型，请升级APP版本查看");
        }
    }

    public class NoticeViewHolder extends ViewHolder<LmItemNoticeMessageBinding> {

        public NoticeViewHolder(LmItemNoticeMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            // Safe to cast because this holder is only created for type 3, which needs a CUSTOM
            // body.
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessage.getBody();
            // The text comes from the "noticeContent" parameter and is passed through formatNull
            // before display.
            viewBinding.tvNotice.setText(StringUtils.formatNull(emCustomMessageBody.getParams().get("noticeContent")));
        }
    }

    public class TitleViewHolder extends ViewHolder<LmItemTitleMessageBinding> {

        public TitleViewHolder(LmItemTitleMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessage.getBody();
            // Same pattern as the notice row, but reads the "titleContent" parameter into
            // tvMessage.
            viewBinding.tvMessage.setText(StringUtils.formatNull(emCustomMessageBody.getParams().get("titleContent")));
        }
    }

    public class JionViewHolder extends BaseViewHolder<LmItemJionMessageBinding> {

        public JionViewHolder(LmItemJionMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessage.getBody();
            // The "userName" parameter is cast to String, so a value of another type there would
            // throw here.
            String userName = (String) emCustomMessageBody.getParams().get("userName");
            // Always fully masked through format2, so "Bob" is shown as "B**" followed by the
            // arrival text.
            userName = format2(userName);
            viewBinding.tvMessage.setText(userName + "来了");
        }
    }

    public class ApplyViewHolder extends BaseViewHolder<LmItemApplyMessageBinding> {

        public ApplyViewHolder(LmItemApplyMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) emMessage.getBody();
            // Reads the "applyContent" parameter. The click listener below is replaced on every
            // bind, so a recycled row never keeps an old handler.
            viewBinding.tvMessage.setText(StringUtils.formatNull(emCustomMessageBody.getParams().get("applyContent")));

            viewBinding.tvMessage.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (onClickMessage != null) {
                        // The callback carries no message; the listener has to work out which
                        // apply request is meant.
                        onClickMessage.clickApply();
                    }
                }
            });
        }
    }

    public class TextViewHolder extends BaseViewHolder<LmItemTextMessageBinding> {

        public TextViewHolder(LmItemTextMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            // Falls back to an empty string when the message has no userName attribute, and format
            // then decides whether to mask it.
            String userName = emMessage.getStringAttribute("userName", "");
            userName = format(emMessage.getFrom(), userName);

            // Safe to cast because this holder is only created for type 1, which needs a TXT body.
            EMTextMessageBody emTextMessageBody = (EMTextMessageBody) emMessage.getBody();
            // The anchor check comes first, so a sender who is both anchor and guest is tagged as
            // anchor. Hiding the tag in the last branch clears a tag left from an earlier use of
            // this recycled row.
            if (liveBody.isAnchor(emMessage.getFrom())) {
                viewBinding.tvIdentity.setText("主持人");
                viewBinding.tvIdentity.setVisibility(View.VISIBLE);
            } else if (liveBody.isGuest(emMessage.getFrom())) {
                viewBinding.tvIdentity.setText("嘉宾");
                viewBinding.tvIdentity.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvIdentity.setVisibility(View.GONE);
            }
            // Both branches set the name color, the message color and the background. Without
            // that, a recycled row would keep the styling of the previous sender.
            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), emMessage.getFrom())) {
                viewBinding.tvName.setTextColor(Color.parseColor("#2F80ED"));
                viewBinding.tvMessage.setTextColor(Color.parseColor("#2F80ED"));
                viewBinding.tvMessage.setBackgroundResource(R.drawable.public_262f80ed_round_8dp_bg);
            } else {
                viewBinding.tvName.setTextColor(Color.parseColor("#6E7191"));
                viewBinding.tvMessage.setTextColor(Color.parseColor("#14142B"));
                viewBinding.tvMessage.setBackgroundResource(R.drawable.public_ffffff_round_8dp_bg);
            }
            viewBinding.tvName.setText(userName);
            viewBinding.tvMessage.setText(StringUtils.formatNull(emTextMessageBody.getMessage()));

            viewBinding.tvName.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Looks up the message again from the row's current position at click time, so
                    // the callback gets the message shown now, not the one captured at bind. A
                    // null result skips the callback.
                    EMMessage emMessage = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (onClickMessage != null && emMessage != null) {
                        onClickMessage.clickName(emMessage);
                    }
                }
            });
        }
    }

    public class ImagesViewHolder extends BaseViewHolder<LmItemImagesMessageBinding> {

        public ImagesViewHolder(LmItemImagesMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage emMessage) {
            // Name masking and role tagging work the same way as in TextViewHolder.
            String userName = emMessage.getStringAttribute("userName", "");
            userName = format(emMessage.getFrom(), userName);

            EMImageMessageBody emImageMessageBody = (EMImageMessageBody) emMessage.getBody();
            if (liveBody.isAnchor(emMessage.getFrom())) {
                viewBinding.tvIdentity.setText("主持人");
                viewBinding.tvIdentity.setVisibility(View.VISIBLE);
            } else if (liveBody.isGuest(emMessage.getFrom())) {
                viewBinding.tvIdentity.setText("嘉宾");
                viewBinding.tvIdentity.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvIdentity.setVisibility(View.GONE);
            }
            // Unlike the text row, only the name color and the bubble background change here,
            // because the image fills tvMessage.
            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), emMessage.getFrom())) {
                viewBinding.tvName.setTextColor(Color.parseColor("#2F80ED"));
                viewBinding.tvMessage.setBackgroundResource(R.drawable.public_262f80ed_round_8dp_bg);
            } else {
                viewBinding.tvName.setTextColor(Color.parseColor("#6E7191"));
                viewBinding.tvMessage.setBackgroundResource(R.drawable.public_ffffff_round_8dp_bg);
            }
            viewBinding.tvName.setText(userName);

            viewBinding.tvName.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    EMMessage emMessage = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (onClickMessage != null && emMessage != null) {
                        onClickMessage.clickName(emMessage);
                    }
                }
            });

            // Chooses the image source in this order: the local thumbnail if it has finished
            // downloading, then the full local file if that has downloaded, and otherwise the
            // remote URL. All three use the same scale type and a placeholder ratio of 0.4.
            if (emImageMessageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                ImageLoadHelper.loadUrl(viewBinding.tvMessage,
                        emImageMessageBody.thumbnailLocalPath(),
                        new ImageLoad().setScaleType(1)
                                .setPlaceholderResScaleRatio(0.4F));
            } else {
                if (emImageMessageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                    ImageLoadHelper.loadUrl(viewBinding.tvMessage,
                            emImageMessageBody.getLocalUrl(),
                            new ImageLoad().setScaleType(1)
                                    .setPlaceholderResScaleRatio(0.4F));
                } else {
                    ImageLoadHelper.loadUrl(viewBinding.tvMessage,
                            emImageMessageBody.getRemoteUrl(),
                            new ImageLoad().setScaleType(1)
                                    .setPlaceholderResScaleRatio(0.4F));
                }
            }

            viewBinding.tvMessage.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Uses getAdapterPosition, while the name listener uses
                    // getBindingAdapterPosition. Either way, the message is looked up again at
                    // click time.
                    EMMessage emMessage = ListUtils.get(getData(), getAdapterPosition());
                    if (emMessage != null) {
                        EMImageMessageBody emImageMessageBody = (EMImageMessageBody) emMessage.getBody();
                        String imgUrl;
                        // The preview ignores the thumbnail. It uses the full local file once
                        // downloaded, and otherwise the remote URL.
                        if (emImageMessageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                            imgUrl = emImageMessageBody.getLocalUrl();
                        } else {
                            imgUrl = emImageMessageBody.getRemoteUrl();
                        }
                        // The preview gets a one-item list, and startActivityPreview opens it at
                        // index 0.
                        ArrayList<LocalMedia> list = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgUrl);
                        list.add(localMedia);
                        PictureSelector.create(viewBinding.tvMessage.getContext())
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isPreviewFullScreenMode(true)
                                //外部预览回调
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    // Delete events from the preview are ignored, and returning
                                    // false from onLongPressDownload signals that the long press
                                    // is not handled here.
                                    @Override
                                    public void onPreviewDelete(int position) {

                                    }

                                    @Override
                                    public boolean onLongPressDownload(LocalMedia media) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(0, false, list);
                    }
                }
            });
        }
    }

    /**
     * Callbacks to the host screen. clickName gets the message whose sender name was tapped in a
     * text or image row, and clickApply fires when an apply row's text is tapped, with no
     * arguments.
     */
    public interface OnClickMessage {
        void clickName(EMMessage emMessage);

        void clickApply();
    }
}
