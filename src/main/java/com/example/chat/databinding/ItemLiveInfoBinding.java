/*
 * Binds the item_live_info layout, a LinearLayout root with an img GlideImageView from the
 * lib_corn glide package and five TextViews: btn, liveStyle, time, title and topic. inflate
 * produces the view tree, optionally using a parent's layout parameters, and passes the root to
 * bind. bind finds each child by ID in a fixed order. It returns only when all six exist, so no
 * field of an instance is null.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chat.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * A view binding class for the layout {@code item_live_info.xml}.
 *
 * This class hold references to all views in the {@code item_live_info.xml}.
 */
public final class ItemLiveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final TextView liveStyle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemLiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn,
      @NonNull GlideImageView img,
      @NonNull TextView liveStyle,
      @NonNull TextView time,
      @NonNull TextView title,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.liveStyle = liveStyle;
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
  public static ItemLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns this layout's root and not the parent; attaching
    // is done below by addView.
    View root = inflater.inflate(R.layout.item_live_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order btn, img, live_style, time, title, topic, with id holding the one
    // in progress; a missing time, for instance, ends the search there and the exception names
    // R.id.time.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.live_style;
      TextView liveStyle = ViewBindings.findChildViewById(rootView, id);
      if (liveStyle == null) {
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemLiveInfoBinding((LinearLayout) rootView, btn, img, liveStyle, time, title, topic);
    }
    // getResourceName turns the numeric ID into its package-qualified name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
