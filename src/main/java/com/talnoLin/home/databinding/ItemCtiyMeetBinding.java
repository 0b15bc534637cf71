/*
 * Binds the item_ctiy_meet layout to typed fields for an image, three text views and the
 * LinearLayout root, which is also exposed as item. bind resolves the four looked-up children in
 * order and throws, naming the first missing id, if any is absent. Otherwise it returns a binding
 * whose fields are all non-null.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemCtiyMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView img;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView userName;

  private ItemCtiyMeetBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView img,
      @NonNull LinearLayout item, @NonNull TextView num, @NonNull TextView post,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.num = num;
    this.post = post;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtiyMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtiyMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; a non-null parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_ctiy_meet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtiyMeetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the views
      // below rootView and would never match the root's own id. This step cannot break out of the
      // block.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView and item receive the same LinearLayout object.
      return new ItemCtiyMeetBinding((LinearLayout) rootView, img, item, num, post, userName);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
