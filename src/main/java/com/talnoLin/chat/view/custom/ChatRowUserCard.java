package com.talnoLin.chat.view.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.chat.R;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.Map;

/*****************************************************
 * 自定义名片消息的ChatRow
 ****************************************************/
public class ChatRowUserCard extends EaseChatRow {

    // Set from the super constructor, so they carry no initial values.
    private TextView nameView;
    private TextView hospitalView;
    private TextView departmentView;
    private TextView postView;
    private GlideImageView imageView;

    public ChatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.chat_user_card_send_layout : R.layout.chat_user_card_received_layout, this);
    }

    @Override
    protected void onFindViewById() {
        nameView = findViewById(R.id.name);
        hospitalView = findViewById(R.id.hospital);
        departmentView = findViewById(R.id.department);
        postView = findViewById(R.id.post);
        imageView = findViewById(R.id.image);
    }

    /**
     * A line the card has no value for is hidden (a doctor's card carries hospital and department,
     * an employee's the position).
     */
    @Override
    protected void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        Map<String, String> params = body.getParams();
        nameView.setText(params.get(CustomConstant.USER_CARD_NAME));
        show(hospitalView, params.get(CustomConstant.USER_CARD_HOSPITAL));
        show(departmentView, params.get(CustomConstant.USER_CARD_DEPARTMENT));
        show(postView, params.get(CustomConstant.USER_CARD_POST));
        ImageLoadHelper.loadAvatarWithCircle(imageView, params.get(CustomConstant.USER_CARD_HEADIAMGEPATH));
    }

    private void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(EmptyUtils.isNotEmpty(text) ? View.VISIBLE : View.GONE);
    }
}
