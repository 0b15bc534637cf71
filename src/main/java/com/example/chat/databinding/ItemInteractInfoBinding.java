/*
 * Holds typed references to the item_interact_info layout: a LinearLayout root with a hint
 * ImageView, img and liveImg GlideImageViews from the lib_corn glide package, and time, title and
 * topic TextViews. inflate builds the view tree and hands the root to bind. bind looks up the six
 * children one by one. It either returns an instance with every field set or throws, naming the
 * first missing ID.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chat.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * A view binding class for the layout {@code item_interact_info.xml}.
 *
 * This class hold references to all views in the {@code item_interact_info.xml}.
 */
public final class ItemInteractInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final GlideImageView liveImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemInteractInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hint,
      @NonNull GlideImageView img,
      @NonNull GlideImageView liveImg,
      @NonNull TextView time,
      @NonNull TextView title,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.hint = hint;
    this.img = img;
    this.liveImg = liveImg;
    this.time = time;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters are given
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself, which bind needs; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_interact_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order hint, img, live_img, time, title, topic. id is reassigned
    // before each, so a break leaves it on the first missing view; for example, if live_img is
    // absent the message names it even though img was found.
    missingId: {
      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.live_img;
      GlideImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ItemInteractInfoBinding((LinearLayout) rootView, hint, img, liveImg, time, title, topic);
    }
    // getResourceName resolves the numeric ID into a package-qualified resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
