/*
 * Binds the share dialog layout. inflate builds the view tree and hands it to bind, which looks up
 * the two required close views by id and keeps them, with the root LinearLayout, in final fields.
 * If a view is missing, binding stops with an exception naming its resource id, so callers get
 * either a fully filled binding or none.
 */
package com.talnoLin.home.databinding;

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

import com.talnoLin.home.R;

/**
 * Binding for R.layout.dialog_video_share_layout: a share sheet with two close controls.
 */
public final class DialogVideoShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close1;

  @NonNull
  public final ImageView close2;

  private DialogVideoShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close1, @NonNull ImageView close2) {
    this.rootView = rootView;
    this.close1 = close1;
    this.close2 = close2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is forced to false. Adding happens
    // just below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if close1 exists but close2 does not, the message names close2.
    missingId: {
      id = R.id.close1;
      TextView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      return new DialogVideoShareLayoutBinding((LinearLayout) rootView, close1, close2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
