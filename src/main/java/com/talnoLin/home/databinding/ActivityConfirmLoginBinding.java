/*
 * Gives typed access to the five views of activity_confirm_login (back, cancel, confirmLogin,
 * headImg and userName) under a LinearLayout root. inflate builds the layout and hands its root to
 * bind. bind resolves each id in order and constructs the binding only when every one of them is
 * found; otherwise it reports the first missing id by resource name in a NullPointerException.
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
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * Binding for R.layout.activity_confirm_login: the signed-in user and the confirm/cancel buttons of a QR login.
 */
public final class ActivityConfirmLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's outermost view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmLogin;

  /**
   * A lib_corn GlideImageView rather than a plain ImageView; the layout's head_img must be of that
   * class.
   */
  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final TextView userName;

  private ActivityConfirmLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView cancel, @NonNull TextView confirmLogin, @NonNull GlideImageView headImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirmLogin = confirmLogin;
    this.headImg = headImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent. The addView
    // below does the attaching, and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order back, cancel, confirm_login, head_img, user_name; the first null
    // breaks out with id still on that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      TextView confirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogin == null) {
        break missingId;
      }

      id = R.id.head_img;
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // bind requires a LinearLayout root, or this cast throws a ClassCastException.
      return new ActivityConfirmLoginBinding((LinearLayout) rootView, back, cancel, confirmLogin, headImg, userName);
    }
    // Only reached after a failed lookup; the resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
