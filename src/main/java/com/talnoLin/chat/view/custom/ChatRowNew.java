package com.talnoLin.chat.view.custom;

import android.content.Context;
import android.widget.TextView;

import com.example.chat.R;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

import java.util.Map;

/*****************************************************
 * 自定义分享链接消息的ChatRow
 ****************************************************/
public class ChatRowNew extends EaseChatRow {

    // No initial values: these are set from the super constructor, before this class's field
    // initialisers would run.
    private TextView titleView;
    private TextView msgView;
    private TextView timeView;
    private GlideImageView imageView;

    public ChatRowNew(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.chat_url_layout : R.layout.chat_url_received_layout, this);
    }

    @Override
    protected void onFindViewById() {
        titleView = findViewById(R.id.title);
        msgView = findViewById(R.id.msg);
        timeView = findViewById(R.id.time);
        imageView = findViewById(R.id.image);
    }

    /**
     * Title, guests line, time line and cover come from the share params; a missing one is shown
     * empty.
     */
    @Override
    protected void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = body.getParams();
        titleView.setText(params.get(CustomConstant.URL_TITLE));
        msgView.setText(params.get(CustomConstant.URL_MESSAGE));
        timeView.setText(params.get(CustomConstant.URL_TIME));
        ImageLoadHelper.loadLiveCover(imageView, params.get(CustomConstant.URL_CONENTIAMGEPATH),
                new ImageLoad().setRadiusDp(4f));
    }
}
