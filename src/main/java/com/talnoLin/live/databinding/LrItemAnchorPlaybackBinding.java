/*
 * Binds the lr_item_anchor_playback layout, whose root is a RelativeLayout, to four typed child
 * references. inflate creates the tree and always finishes in bind. bind resolves img_select,
 * tv_duration, tv_time and tv_title in that order and stops at the first that is absent. That ID
 * is then reported through a NullPointerException, so a holder exists only when all four views
 * were found.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.SwitchButton;
import com.talnoLin.live.R;

public final class LrItemAnchorPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton imgSelect;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LrItemAnchorPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton imgSelect, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemAnchorPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemAnchorPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Only addView below does, so a true attachToParent with a null
    // parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.lr_item_anchor_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemAnchorPlaybackBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID and report it.
    int id;
    missingId: {
      // The type is inferred from this variable, so a view with this ID that is not the library
      // SwitchButton throws ClassCastException on assignment.
      SwitchButton imgSelect = ViewBindings.findChildViewById(rootView, R.id.img_select);
      if (imgSelect == null) {
        id = R.id.img_select;
        break missingId;
      }

      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        id = R.id.tv_duration;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type. A layout whose root
      // has another type throws ClassCastException even after all four lookups succeed.
      return new LrItemAnchorPlaybackBinding((RelativeLayout) rootView, imgSelect, tvDuration,
          tvTime, tvTitle);
    }
    // The missing ID is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
