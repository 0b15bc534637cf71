package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chat.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * Holds typed references to the views of chat_url_received_layout. It has the same fields and ids
 * as the sent URL layout, so code that fills one can fill the other.
 */
public final class ChatUrlReceivedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final GlideImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  private ChatUrlReceivedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull GlideImageView image,
      @NonNull EaseImageView ivUserhead, @NonNull TextView msg, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView time, @NonNull TextView timestamp,
      @NonNull TextView title, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.msg = msg;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.time = time;
    this.timestamp = timestamp;
    this.title = title;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUrlReceivedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout attributes of the root are dropped. Set layout params
    // before adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUrlReceivedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false builds matching layout params without
    // adding the view. The only add is the explicit one below.
    View root = inflater.inflate(R.layout.chat_url_received_layout, parent, false);
    // parent may be null only while attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUrlReceivedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go in alphabetical order of id name and stop at the first one that returns null.
    // Views outside rootView's subtree are never found.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      // If the view under this id is not a GlideImageView, the assignment throws
      // ClassCastException before any missing-id check runs.
      GlideImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so passing the root of a layout with another root
      // class fails with ClassCastException.
      return new ChatUrlReceivedLayoutBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          msg, msgStatus, progressBar, time, timestamp, title, tvAck, tvDelivered, tvUserid);
    }
    // Reached only through a break, when id is the first id that was not found. The message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
