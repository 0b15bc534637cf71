/*
 * Wraps item_small_meet, a FrameLayout item showing an image, a user name, a post text, a hint, a
 * ProgressBar, and two number texts, reachedNum and targentNum. Both inflate overloads hand the
 * inflated view to bind. bind looks up seven children in a fixed order and throws on the first one
 * that is absent. It treats the root itself as the item field.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemSmallMeetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final GlideImageView img;

  /**
   * item is the root FrameLayout itself, the very object held in rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView post;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView reachedNum;

  @NonNull
  public final TextView targentNum;

  @NonNull
  public final TextView userName;

  private ItemSmallMeetBinding(@NonNull FrameLayout rootView, @NonNull TextView hint,
      @NonNull GlideImageView img, @NonNull FrameLayout item, @NonNull TextView post,
      @NonNull ProgressBar progress, @NonNull TextView reachedNum, @NonNull TextView targentNum,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.hint = hint;
    this.img = img;
    this.item = item;
    this.post = post;
    this.progress = progress;
    this.reachedNum = reachedNum;
    this.targentNum = targentNum;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching turned off; addView does the
    // attaching below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallMeetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      // Assigned as GlideImageView, so a view of another class under R.id.img throws
      // ClassCastException rather than the missing-view exception.
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root rather than found by lookup, so it needs no null check. The cast runs
      // before the remaining lookups and throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reached_num;
      TextView reachedNum = ViewBindings.findChildViewById(rootView, id);
      if (reachedNum == null) {
        break missingId;
      }

      // If this child is missing, id is R.id.targent_num at the break, and user_name is never
      // searched.
      id = R.id.targent_num;
      TextView targentNum = ViewBindings.findChildViewById(rootView, id);
      if (targentNum == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All seven children were found by this point. The root is passed twice, once for rootView
      // and once for item.
      return new ItemSmallMeetBinding((FrameLayout) rootView, hint, img, item, post, progress,
          reachedNum, targentNum, userName);
    }
    // Resolves the last id tried, the one that failed, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
