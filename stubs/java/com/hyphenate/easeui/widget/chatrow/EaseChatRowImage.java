// Stand-in for Easemob EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRowImage: a picture message row.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.example.chat.R;
import com.hyphenate.chat.EMImageMessageBody;

import java.io.InputStream;

/**
 * Shows the picture of an image body from its file on the device (the placeholder when it cannot
 * be read).
 */
public class EaseChatRowImage extends EaseChatRow {

    protected ImageView imageView;

    public EaseChatRowImage(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.ease_row_sent_picture : R.layout.ease_row_received_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        imageView.setImageResource(R.drawable.ease_default_image);
        if (!(message.getBody() instanceof EMImageMessageBody)) {
            return;
        }
        String path = ((EMImageMessageBody) message.getBody()).thumbnailLocalPath();
        Bitmap bitmap = null;
        if (path != null && path.startsWith("content:")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // stays the placeholder
            }
        } else if (path != null) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
