/*
 * Binds the item_check_home layout, whose root is a FrameLayout, to typed fields for nine
 * looked-up children plus the root itself, exposed again as item. The inflate overloads create the
 * tree and delegate to bind, which resolves each child by id in field-name order. The first child
 * it cannot find stops the process with a NullPointerException naming that id; otherwise the
 * private constructor stores all references once.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemCheckHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final GlideImageView img;

  /**
   * Same object as rootView and getRoot(), so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView post;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  private ItemCheckHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView department,
      @NonNull TextView hint, @NonNull TextView hospital, @NonNull GlideImageView img,
      @NonNull FrameLayout item, @NonNull TextView post, @NonNull LinearLayout progress,
      @NonNull TextView text, @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.department = department;
    this.hint = hint;
    this.hospital = hospital;
    this.img = img;
    this.item = item;
    this.post = post;
    this.progress = progress;
    this.text = text;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_check_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById searches only the views below
      // the one it is given, so the root's own id would never be found there. This step cannot
      // break out, so item is never reported missing.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as LinearLayout; a view with this id of another class throws ClassCastException at
      // this assignment.
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same FrameLayout object that item
      // already holds.
      return new ItemCheckHomeBinding((FrameLayout) rootView, department, hint, hospital, img, item,
          post, progress, text, time, userName);
    }
    // getResourceName yields the package:id/name form of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
