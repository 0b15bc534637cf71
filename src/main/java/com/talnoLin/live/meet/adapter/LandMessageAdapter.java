/*
 * Renders the landscape live-room chat list from EMMessage objects. getItemViewContenType maps
 * each message to a view type: text, image, or one of four custom events chosen by the custom
 * body's event string. onContenCreateViewHolder inflates the matching binding, and
 * onBindContenViewHolder dispatches on holder class to that holder's bind step. Text and image
 * holders read the shared liveBody to pick the host colour and to decide whether sender names are
 * masked, and they report name taps through onClickMessage. Text, notice, title, join and unknown
 * rows choose a pill or rounded-rectangle background after layout, depending on whether their text
 * fits on one line.
 */
package com.talnoLin.live.meet.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

/**
 * 横屏消息适配器
 * 文本消息、图片消息、自定义消息
 * 自定义消息包括：公告、标题、进入直播间、上麦申请
 */
public class LandMessageAdapter extends BaseAdapter<List<EMMessage>> implements IMeetAdapter {
    //公告--自定义消息
    private static final int NOTICE = 0x003;
    //标题--自定义消息
    private static final int TITLE = 0x004;
    //申请--自定义消息
    private static final int APPLY = 0x005;
    //进入直播间--自定义消息
    private static final int JION_LIVE = 0x006;
    /**
     * Must be set through setLiveBody before any text or image row binds, because format and the
     * host-colour checks read it.
     */
    private LiveBody liveBody;
    /**
     * Receives clickName when a sender name is tapped in a text or image row; the handlers read
     * this field at tap time, so replacing it affects rows that are already bound.
     */
    private IMeetAdapter.OnClickMessage onClickMessage;

    /**
     * The list goes to BaseAdapter and is read back through getData(); the item count, the view
     * types and the click lookups all use it.
     */
    public LandMessageAdapter(List<EMMessage> data) {
        super(data);
    }

    public void setOnClickMessage(IMeetAdapter.OnClickMessage onClickMessage) {
        this.onClickMessage = onClickMessage;
    }

    public void setLiveBody(LiveBody liveBody) {
        this.liveBody = liveBody;
    }

    /**
     * Text maps to 1 and image to 2. A custom message maps its event string to NOTICE (3), TITLE
     * (4), APPLY (5) or JION_LIVE (6). Any other type, or a custom event not listed here, falls
     * through to 0.
     */
    @Override
    public int getItemViewContenType(int position) {
        EMMessage message = getData().get(position);
        if (message.getType() == EMMessage.Type.TXT) {
            return 1;
        }
        if (message.getType() == EMMessage.Type.IMAGE) {
            return 2;
        }
        if (message.getType() == EMMessage.Type.CUSTOM) {
            // The CUSTOM type check above is what lets this cast to EMCustomMessageBody hold.
            EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
            if (StringUtils.equals(customBody.event(), "custom_notice")) {
                return NOTICE;
            }
            if (StringUtils.equals(customBody.event(), "custom_title")) {
                return TITLE;
            }
            if (StringUtils.equals(customBody.event(), "custom_jion")) {
                return JION_LIVE;
            }
            if (StringUtils.equals(customBody.event(), "custom_apply")) {
                return APPLY;
            }
        }
        // Type 0 has no branch of its own in onContenCreateViewHolder, so it reaches the final
        // else and shows the upgrade prompt.
        return 0;
    }

    /**
     * Each view type gets its own binding. The unknown fallback reuses the notice layout because
     * UnknownViewHolder writes into its tvNotice.
     */
    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int pos) {
        if (viewType == 1) {
            return new TextViewHolder(LmItemTextMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new ImagesViewHolder(LmItemImagesMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == NOTICE) {
            return new NoticeViewHolder(LmItemNoticeMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == TITLE) {
            return new TitleViewHolder(LmItemTitleMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == JION_LIVE) {
            return new JionViewHolder(LmItemJionMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == APPLY) {
            return new ApplyViewHolder(LmItemApplyMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new UnknownViewHolder(LmItemNoticeMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Dispatch is by holder class rather than by view type, so each holder is bound by its own
     * method.
     */
    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        EMMessage message = getData().get(position);
        // A null entry returns early, which leaves the holder's views as they were from its
        // previous binding.
        if (message == null) {
            return;
        }
        if (viewHolder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) viewHolder).bindData(message);
        }
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).bindData(message);
        }
        if (viewHolder instanceof JionViewHolder) {
            ((JionViewHolder) viewHolder).bindData(message);
        }
        if (viewHolder instanceof TextViewHolder) {
            ((TextViewHolder) viewHolder).bindData(message);
        }
        if (viewHolder instanceof ImagesViewHolder) {
            ((ImagesViewHolder) viewHolder).bindData(message);
        }
        // Apply rows take no per-message data; the holder is only made visible.
        if (viewHolder instanceof ApplyViewHolder) {
            ((ApplyViewHolder) viewHolder).setVisibility(true);
        }
        if (viewHolder instanceof UnknownViewHolder) {
            ((UnknownViewHolder) viewHolder).bindData(message);
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * The position doubles as the stable id, so a row's id changes when items are inserted or
     * removed ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared base for the message rows. It adds the two name-masking helpers, and format reads the
     * adapter's liveBody.
     */
    private class BaseViewHolder<V extends ViewBinding> extends ViewHolder<V> {

        public BaseViewHolder(V viewBinding) {
            super(viewBinding);
        }

        public BaseViewHolder(ViewGroup viewGroup) {
            super(viewGroup);
        }

        public BaseViewHolder(ViewGroup viewGroup, int layoutId, boolean attachToRoot) {
            super(viewGroup, layoutId, attachToRoot);
        }

        /**
         * Returns userName unchanged when the viewer is the host, the sender is the host, the
         * viewer is a guest, audience hiding is off, or the sender is the current user. Otherwise
         * it keeps only the first character and appends four asterisks, so "Alice" becomes "A****"
         * and "Jo" becomes "J****". A name that EmptyUtils reports as empty becomes "".
         */
        protected String format(String from, String userName) {
            //主播、消息来自主播、连麦用户、未隐藏观众信息或者本人---显示完整信息，其余情况---显示隐藏信息
            if (liveBody.isAnchor() || liveBody.isAnchor(from) || liveBody.isGuest() || !liveBody.getLiveInfoProxy().isHideAudienceInfo() || StringUtils.equals(from, UserInfoHelper.getInstance().getUserId())) {

            } else {
                if (EmptyUtils.isEmpty(userName) || userName.length() == 0) {
                    userName = "";
                } else {
                    String substring = userName.substring(0, 1);
                    userName = substring + "****";
                }
            }
            return userName;
        }

        /**
         * Masks every time, without consulting liveBody. The first character stays and each
         * remaining character becomes one asterisk, so "Lily" becomes "L***". A one-character name
         * is unchanged, and an empty name becomes "".
         */
        protected String format2(String userName) {
            if (EmptyUtils.isEmpty(userName) || userName.length() == 0) {
                userName = "";
            } else {
                String substring = userName.substring(0, 1);
                for (int i = 1; i < userName.length(); i++) {
                    substring = substring + "*";
                }
                userName = substring;
            }
            return userName;
        }
    }

    /**
     * Builds a single spannable line: a clickable, coloured "name:" prefix followed by the message
     * text.
     */
    public class TextViewHolder extends BaseViewHolder<LmItemTextMessageBinding> {

        public TextViewHolder(LmItemTextMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage data) {
            // The display name travels as the "userName" message attribute and defaults to empty,
            // in which case the row still shows the bare ":" prefix.
            String userName = data.getStringAttribute("userName", "");
            //格式化信息
            userName = format(data.getFrom(), userName);
            // The cast relies on getItemViewContenType routing only TXT messages to this holder.
            EMTextMessageBody textBody = (EMTextMessageBody) data.getBody();
            String name = userName + ":";
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ssTopic = new SpannableString(name);
            // The span looks the message up by the holder's current position when tapped instead
            // of capturing data, so a recycled row reports the item it now shows.
            ClickableSpan topicSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EMMessage message = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (message != null) {
                        onClickMessage.clickName(message);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            ssTopic.setSpan(topicSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Messages from the host id get #FF8A00 and everyone else gets #FFE351, in both text
            // and image rows.
            if (StringUtils.equals(liveBody.getLiveInfoProxy().getHostId(), data.getFrom())) {//主播
                ssTopic.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A00")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {//普通用户
                ssTopic.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE351")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.append(ssTopic).append(textBody.getMessage());
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            viewBinding.tvMessage.setMovementMethodCompat(LinkMovementMethod.getInstance());
            viewBinding.tvMessage.setText(ssb);
            // The line count is read in a posted runnable instead of right after setText, when the
            // new text may not yet be laid out. One line gets the 90dp-rounded pill background;
            // more lines get the 12dp-corner one.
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
     * Shows the sender name in its own TextView and the image in tvMessage; tapping the image
     * opens a full-screen preview.
     */
    public class ImagesViewHolder extends BaseViewHolder<LmItemImagesMessageBinding> {

        public ImagesViewHolder(LmItemImagesMessageBinding viewBinding) {
            super(viewBinding);
        }

        public void bindData(EMMessage data) {
            String userName = data.getStringAttribute("userName", "");
            //格式化信息
            userName = format(data.getFrom(), userName);

            // The cast relies on IMAGE messages being the only ones routed to this holder.
            EMImageMessageBody imageBody = (EMImageMessageBody) data.getBody();
            if (StringUtils.equals(liveBody.getLiveInfoProxy().getHostId(), data.getFrom())) {//主播
                viewBinding.tvName.setTextColor(Color.parseColor("#FF8A00"));
            } else {//普通用户
                viewBinding.tvName.setTextColor(Color.parseColor("#FFE351"));
            }
            viewBinding.tvName.setText(userName + ":");
            // Name taps resolve the message by the current binding position, as text rows do, and
            // go through a safe-click listener.
            viewBinding.tvName.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    EMMessage message = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (message != null) {
                        onClickMessage.clickName(message);
                    }
                }
            });
            // Loading prefers the downloaded thumbnail, then the downloaded full image, then the
            // remote URL, so a local file is shown whenever either one is on disk.
            if (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                ImageLoadHelper.loadUrl(viewBinding.tvMessage, imageBody.thumbnailLocalPath(), new ImageLoad().setScaleType(1).setPlaceholderResScaleRatio(0.4F));
            } else {
                if (imageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                    ImageLoadHelper.loadUrl(viewBinding.tvMessage, imageBody.getLocalUrl(), new ImageLoad().setScaleType(1).setPlaceholderResScaleRatio(0.4F));
                } else {
                    ImageLoadHelper.loadUrl(viewBinding.tvMessage, imageBody.getRemoteUrl(), new ImageLoad().setScaleType(1).setPlaceholderResScaleRatio(0.4F));
                }
            }
            viewBinding.tvMessage.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Re-reads the message at click time. The preview uses the full image, local
                    // if downloaded and remote otherwise, and never the thumbnail.
                    EMMessage message = ListUtils.get(getData(), getAdapterPosition());
                    if (message != null) {
                        EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
                        String imgUrl = "";
                        if (imageBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                            imgUrl = imageBody.getLocalUrl();
                        } else {
                            imgUrl = imageBody.getRemoteUrl();
                        }

                        // The preview API takes a list; here it holds only this image and opens at
                        // index 0.
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setPath(imgUrl);
                        selectList.add(media);
                        // Opens PictureSelector's preview in full-screen mode, with Glide as the
                        // image engine.
                        PictureSelector.create(viewBinding.tvMessage.getContext()).openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(true)
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int position) {

                                    }

                                    @Override
                                    public boolean onLongPressDownload(LocalMedia media) {
                                        return false;
                                    }
                                })
                                .startActivityPreview(0, false, selectList);
                    }
                }
            });

        }
    }

    /**
     * 自定义--公告
     */
    public class NoticeViewHolder extends ViewHolder<LmItemNoticeMessageBinding> {
        public NoticeViewHolder(LmItemNoticeMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * The notice text is the "noticeContent" entry of the custom params, and the background
         * follows the same one-line rule as text rows.
         */
        public void bindData(EMMessage data) {
            EMCustomMessageBody customBody = (EMCustomMessageBody) data.getBody();
            viewBinding.tvNotice.setText(StringUtils.formatNull((String) customBody.getParams().get("noticeContent")));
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
     * 自定义--标题
     */
    public class TitleViewHolder extends ViewHolder<LmItemTitleMessageBinding> {

        public TitleViewHolder(LmItemTitleMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * The title text is the "titleContent" custom param; the background is chosen from its
         * line count, as for notices.
         */
        public void bindData(EMMessage data) {
            EMCustomMessageBody customBody = (EMCustomMessageBody) data.getBody();
            viewBinding.tvMessage.setText(StringUtils.formatNull((String) customBody.getParams().get("titleContent")));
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
     * 自定义--上麦申请
     */
    public class ApplyViewHolder extends BaseViewHolder<LmItemApplyMessageBinding> {

        /**
         * Has no bind method; onBindContenViewHolder only makes apply rows visible.
         */
        public ApplyViewHolder(LmItemApplyMessageBinding viewBinding) {
            super(viewBinding);
        }
    }

    /**
     * 自定义--进入直播间
     */
    public class JionViewHolder extends BaseViewHolder<LmItemJionMessageBinding> {

        public JionViewHolder(LmItemJionMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * The name comes from the custom params, not from the message attribute that text rows
         * use. format2 always masks it, only the name is coloured yellow, and " 来了" is appended
         * after it.
         */
        public void bindData(EMMessage data) {
            EMCustomMessageBody textBody = (EMCustomMessageBody) data.getBody();
            String userName = (String) textBody.getParams().get("userName");
            userName = format2(userName);
            String name = userName;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ssTopic = new SpannableString(name);
            ssTopic.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE351")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ssTopic).append(" 来了");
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

    public class UnknownViewHolder extends ViewHolder<LmItemNoticeMessageBinding> {

        public UnknownViewHolder(LmItemNoticeMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Ignores the message and shows a fixed upgrade prompt for any type this adapter does not
         * map.
         */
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
}
