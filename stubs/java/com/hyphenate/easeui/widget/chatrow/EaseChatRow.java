// Stand-in for Easemob EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRow: one row of the chat list.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.chat.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A subclass inflates its layout into this view in onInflateView (inflater.inflate(layout, this),
 * isSender telling which side), finds its own views in onFindViewById and fills them from
 * message in onSetUpView. The views the rows share are found by id when present: timestamp,
 * iv_userhead, bubble, tv_userid, progress_bar, msg_status, tv_ack, tv_delivered. A sent message
 * shows its status: in progress, sent, or failed. A row is as wide as the list.
 */
public abstract class EaseChatRow extends LinearLayout {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final boolean isSender;
    protected EMMessage message;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView deliveredView;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.isSender = isSender;
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = findViewById(R.id.tv_userid);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        deliveredView = findViewById(R.id.tv_delivered);
        onFindViewById();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected void onMessageInProgress() {
        show(progressBar, true);
        show(statusView, false);
    }

    protected void onMessageSuccess() {
        show(progressBar, false);
        show(statusView, false);
    }

    protected void onMessageError() {
        show(progressBar, false);
        show(statusView, true);
    }

    public View getBubbleLayout() {
        return bubbleLayout;
    }

    public ImageView getUserAvatarView() {
        return userAvatarView;
    }

    public void setUpView(EMMessage message, int position, boolean showTimestamp, Drawable avatar, int avatarShapeType) {
        this.message = message;
        if (timeStampView != null) {
            timeStampView.setText(timeText(message.getMsgTime()));
            show(timeStampView, showTimestamp);
        }
        if (userAvatarView != null) {
            if (avatar != null) {
                userAvatarView.setImageDrawable(avatar);
            }
            if (userAvatarView instanceof EaseImageView) {
                ((EaseImageView) userAvatarView).setShapeType(avatarShapeType);
            }
        }
        if (usernickView != null) {
            usernickView.setText(message.getFrom());
            show(usernickView, !isSender && message.getChatType() != EMMessage.ChatType.Chat);
        }
        show(ackedView, false);
        show(deliveredView, false);
        onSetUpView();
        if (message.direct() == EMMessage.Direct.SEND) {
            switch (message.status()) {
                case SUCCESS:
                    onMessageSuccess();
                    break;
                case FAIL:
                    onMessageError();
                    break;
                default:
                    onMessageInProgress();
                    break;
            }
        } else {
            show(progressBar, false);
            show(statusView, false);
        }
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private static String timeText(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = today ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
