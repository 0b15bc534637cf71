/*
 * Binds the image message list item: a name label, an image view held in tvMessage, and a text
 * view for identity that the layout may leave out. inflate creates the layout and passes its root
 * to bind, which resolves the views by id. Only tvName and tvMessage are required; a missing
 * tvIdentity leaves that field null instead of failing.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LmItemImagesMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null when the inflated layout has no tv_identity view, so callers must check it before
   * use.
   */
  @Nullable
  public final TextView tvIdentity;

  /**
   * Although named like a text view, this field is a GlideImageView.
   */
  @NonNull
  public final GlideImageView tvMessage;

  @NonNull
  public final TextView tvName;

  private LmItemImagesMessageBinding(@NonNull LinearLayout rootView, @Nullable TextView tvIdentity,
      @NonNull GlideImageView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemImagesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemImagesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.lm_item_images_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemImagesMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // tvIdentity is optional.
    int id;
    missingId: {
      id = R.id.tv_identity;
      // No null check follows, so this lookup never breaks out of the block; id is simply
      // overwritten by the next assignment.
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_message;
      GlideImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvIdentity is passed through as found, null included; the cast requires the root to be a
      // LinearLayout.
      return new LmItemImagesMessageBinding((LinearLayout) rootView, tvIdentity, tvMessage, tvName);
    }
    // id can only be tv_message or tv_name here, because a missing tv_identity never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
