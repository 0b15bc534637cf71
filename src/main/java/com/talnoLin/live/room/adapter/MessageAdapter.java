/*
 * Chat list adapter for live-room messages from the Hyphenate EM SDK. getItemViewContenType maps
 * each message to a numeric type: 1 for text, 2 for image, 3 for notice, 4 for title, 6 for join,
 * and 0 for anything else. onContenCreateViewHolder inflates the matching holder, and
 * onBindContenViewHolder passes the message to that holder's bindData. The text and image holders
 * mask sender names according to liveBody's roles and privacy setting, and they report name taps
 * through OnClickMessage, so setLiveBody and setOnClickMessage must be called before those rows
 * bind or are tapped. Each holder picks a pill or rounded background from its text's line count
 * after the text is set.
 */
package com.talnoLin.live.room.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.lib_corn.R;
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
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrItemImagesMessageBinding;
import com.talnoLin.live.databinding.LrItemJionMessageBinding;
import com.talnoLin.live.databinding.LrItemNoticeMessageBinding;
import com.talnoLin.live.databinding.LrItemTextMessageBinding;
import com.talnoLin.live.databinding.LrItemTitleMessageBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter<List<EMMessage>> {

    /**
     * Read by format and by the text and image holders with no null check, so it must be set
     * before those rows bind.
     */
    private LiveBody liveBody;
    /**
     * Called with no null check when a name is tapped in a text or image row.
     */
    private OnClickMessage onClickMessage;

    public MessageAdapter(List<EMMessage> data) {
        super(data);
    }

    public void setOnClickMessage(OnClickMessage onClickMessage) {
        this.onClickMessage = onClickMessage;
    }

    public void setLiveBody(LiveBody liveBody) {
        this.liveBody = liveBody;
    }

    /**
     * Custom messages are told apart by their event string, e.g. CUSTOM with event "custom_title"
     * gives 4; an unmatched event or any other message type gives 0.
     */
    @Override
    public int getItemViewContenType(int position) {
        EMMessage message = getData().get(position);
        if (message.getType() == EMMessage.Type.TXT) {
            return 1;
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            return 2;
        } else if (message.getType() == EMMessage.Type.CUSTOM) {
            // The cast holds because the type was just checked to be CUSTOM.
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            if (StringUtils.equals(body.event(), "custom_notice")) {
                return 3 ;
            } else if (StringUtils.equals(body.event(), "custom_title")) {
                return 4 ;
            } else if (StringUtils.equals(body.event(), "custom_jion")) {
                return 6 ;
            }
        }
        return 0;
    }

    /**
     * The codes here must match those from getItemViewContenType; any code not listed, including
     * 0, gets an UnknownViewHolder built on the notice layout.
     */
    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        if (viewType == 1) {
            return new TextViewHolder(LrItemTextMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new ImagesViewHolder(LrItemImagesMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 3) {
            return new NoticeViewHolder(LrItemNoticeMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 4) {
            return new TitleViewHolder(LrItemTitleMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 6) {
            return new JionViewHolder(LrItemJionMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new UnknownViewHolder(LrItemNoticeMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // A null entry leaves the holder untouched, so a recycled row keeps whatever it showed
        // before.
        EMMessage message = getData().get(position);
        if (message == null) {
            return;
        }
        // Each holder is exactly one of these classes, none extending another, so at most one
        // branch runs.
        if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).bindData(message);
        }
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bindData(message);
        }
        if (holder instanceof JionViewHolder) {
            ((JionViewHolder) holder).bindData(message);
        }
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindData(message);
        }
        if (holder instanceof ImagesViewHolder) {
            ((ImagesViewHolder) holder).bindData(message);
        }
        if (holder instanceof UnknownViewHolder) {
            ((UnknownViewHolder) holder).bindData(message);
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Ids equal positions, so an id follows the row slot rather than a particular message.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Adds name masking shared by the join, text and image holders; format also needs the outer
     * liveBody.
     */
    private class BaseViewHolder<T extends ViewBinding> extends ViewHolder<T> {

        public BaseViewHolder(T viewBinding) {
            super(viewBinding);
        }

        public BaseViewHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        public BaseViewHolder(@NonNull ViewGroup parent, int resource, boolean isBind) {
            super(parent, resource, isBind);
        }

        /**
         * The full name is shown if the viewer is the anchor or a guest, if the sender is the
         * anchor or the current user, or if audience info is not hidden. Otherwise only the first
         * character is kept, followed by four asterisks, e.g. "Alice" becomes "A****".
         */
        protected String format(String fromId, String userName) {
            if (liveBody.isAnchor() || liveBody.isAnchor(fromId) || liveBody.isGuest() || !liveBody.getLiveInfoProxy().isHideAudienceInfo() || StringUtils.equals(fromId, UserInfoHelper.getInstance().getUserId())) {
                return userName;
            }
            // A null or empty name returns "" before substring(0, 1) could throw.
            if (EmptyUtils.isEmpty(userName) || userName.length() == 0) {
                return "";
            }
            String first = userName.substring(0, 1);
            return first + "****";
        }

        /**
         * Always masks, whatever the roles, and keeps the length: "Bob" becomes "B**" and a
         * one-character name comes back unchanged.
         */
        protected String format2(String userName) {
            if (EmptyUtils.isEmpty(userName) || userName.length() == 0) {
                return "";
            }
            String masked = userName.substring(0, 1);
            for (int i = 1; i < userName.length(); i++) {
                masked += "*";
            }
            return masked;
        }

    }

    public class JionViewHolder extends BaseViewHolder<LrItemJionMessageBinding> {

        public JionViewHolder(LrItemJionMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Builds the join line as the masked name in colour followed by " 来了".
         */
        public void bindData(EMMessage data) {
            EMCustomMessageBody body = (EMCustomMessageBody) data.getBody();
            // A missing "userName" param gives null, which format2 turns into "".
            String userName = (String) body.getParams().get("userName");
            userName = format2(userName);
            String name = userName;
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            SpannableString ssTopic = new SpannableString(name);
            //设置文字颜色
            ssTopic.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE351")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(ssTopic).append(" 来了");

            viewBinding.tvMessage.setText(ssb);

            // The line count is read in a posted task, after the text has been set. A single line
            // gets the round_90dp drawable and wrapped text gets the round_12dp one; the other
            // holders use the same pattern.
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding.tvMessage.getLineCount() == 1) {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_90dp_bg);
                    } else {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_12dp_bg);
                    }
                }
            }, 0);

        }
    }

    /**
     * Shows the "noticeContent" param; formatNull is applied to the value before it is shown.
     */
    public class NoticeViewHolder extends ViewHolder<LrItemNoticeMessageBinding> {

        public NoticeViewHolder(LrItemNoticeMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage data) {
            EMCustomMessageBody body = (EMCustomMessageBody) data.getBody();
            viewBinding.tvNotice.setText(StringUtils.formatNull((String) body.getParams().get("noticeContent")));
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding.tvNotice.getLineCount() == 1) {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_90dp_bg);
                    } else {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_12dp_bg);
                    }
                }
            }, 0);
        }
    }

    /**
     * Shows the "titleContent" param with the same null handling and background rule as the notice
     * row.
     */
    public class TitleViewHolder extends ViewHolder<LrItemTitleMessageBinding> {

        public TitleViewHolder(LrItemTitleMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage data) {
            EMCustomMessageBody body = (EMCustomMessageBody) data.getBody();
            viewBinding.tvMessage.setText(StringUtils.formatNull((String) body.getParams().get("titleContent")));
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding.tvMessage.getLineCount() == 1) {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_90dp_bg);
                    } else {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_12dp_bg);
                    }
                }
            }, 0);
        }
    }


    /**
     * Used for every unrecognised message; it shows a fixed upgrade prompt on the notice layout
     * and ignores the message content.
     */
    public class UnknownViewHolder extends ViewHolder<LrItemNoticeMessageBinding> {

        public UnknownViewHolder(LrItemNoticeMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage data) {
            viewBinding.tvNotice.setText("未知消息类型，请升级APP版本查看");
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding.tvNotice.getLineCount() == 1) {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_90dp_bg);
                    } else {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_12dp_bg);
                    }
                }
            }, 0);
        }
    }

    public class TextViewHolder extends BaseViewHolder<LrItemTextMessageBinding> {

        public TextViewHolder(LrItemTextMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Builds the row as the formatted name plus ":" as a clickable coloured span, followed by
         * the message text.
         */
        public void bindData(EMMessage data) {
            String userName = data.getStringAttribute("userName", "");
            userName = format(data.getFrom(), userName);
            EMTextMessageBody body = (EMTextMessageBody) data.getBody();
            String name = userName + ":";
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            SpannableString ssTopic = new SpannableString(name);
            //设置点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The message is looked up by the holder's position at tap time, not captured
                    // at bind, so a recycled or moved row reports the message now at that
                    // position; a null result reports nothing.
                    EMMessage message = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (message != null) {
                        onClickMessage.clickName(message);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            ssTopic.setSpan(clickableSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The host's name gets one colour and every other sender another; the host is matched
            // by comparing getHostId with the sender id.
            if (StringUtils.equals(liveBody.getLiveInfoProxy().getHostId(),data.getFrom())) {
                //设置文字颜色
                ssTopic.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A00")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                //设置文字颜色
                ssTopic.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE351")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            ssb.append(ssTopic)
                    .append(body.getMessage());

            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the name
            // cannot be clicked.
            viewBinding.tvMessage.setMovementMethodCompat(LinkMovementMethod.getInstance());
            viewBinding.tvMessage.setText(ssb);
            viewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding.tvMessage.getLineCount() == 1) {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_90dp_bg);
                    } else {
                        viewBinding.getRoot().setBackgroundResource(R.drawable.public_7d000000_round_12dp_bg);
                    }
                }
            }, 0);
        }
    }

    public class ImagesViewHolder extends BaseViewHolder<LrItemImagesMessageBinding> {

        public ImagesViewHolder(LrItemImagesMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Sets the coloured, clickable name and loads the image into tvMessage, which opens a
         * full-screen preview when tapped.
         */
        public void bindData(EMMessage data) {
            String userName = data.getStringAttribute("userName", "");
            userName = format(data.getFrom(), userName);
            EMImageMessageBody body = (EMImageMessageBody) data.getBody();
            if (StringUtils.equals(liveBody.getLiveInfoProxy().getHostId(),data.getFrom())) {
                viewBinding.tvName.setTextColor(Color.parseColor("#FF8A00"));
            }else{
                viewBinding.tvName.setTextColor(Color.parseColor("#FFE351"));
            }

            viewBinding.tvName.setText(userName + ":");
            //设置点击事件
            viewBinding.tvName.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    EMMessage message = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (message != null) {
                        onClickMessage.clickName(message);
                    }
                }
            });
            // Source order: the downloaded thumbnail's local path, then the downloaded full
            // image's local URL, and the remote URL if neither download has succeeded.
            if (body.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                ImageLoadHelper.loadUrl(viewBinding.tvMessage, body.thumbnailLocalPath(), new ImageLoad().setScaleType(ImageLoad.SCALETYPE_CENTERINSIDE).setPlaceholderResScaleRatio(0.4f));
            } else if (body.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                ImageLoadHelper.loadUrl(viewBinding.tvMessage, body.getLocalUrl(), new ImageLoad().setScaleType(ImageLoad.SCALETYPE_CENTERINSIDE).setPlaceholderResScaleRatio(0.4f));
            } else {
                ImageLoadHelper.loadUrl(viewBinding.tvMessage, body.getRemoteUrl(), new ImageLoad().setScaleType(ImageLoad.SCALETYPE_CENTERINSIDE).setPlaceholderResScaleRatio(0.4f));
            }
            viewBinding.tvMessage.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // For the preview, the full image is used, local if downloaded and remote
                    // otherwise, never the thumbnail.
                    EMMessage emMessage = ListUtils.get(getData(), getAdapterPosition());
                    if (emMessage != null) {
                        EMImageMessageBody body = (EMImageMessageBody) emMessage.getBody();
                        String url = "";
                        if (body.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                            url = body.getLocalUrl();
                        } else {
                            url = body.getRemoteUrl();
                        }
                        ArrayList<LocalMedia> list = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setPath(url);
                        list.add(media);
                        // Opens a one-item preview starting at index 0; its listener ignores
                        // deletes and returns false for long presses.
                        PictureSelector.create(viewBinding.tvMessage.getContext()).openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isPreviewFullScreenMode(true)
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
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
     * Receives the message whose sender name was tapped in a text or image row.
     */
    public interface OnClickMessage {
        void clickName(EMMessage emMessage);
    }
}
