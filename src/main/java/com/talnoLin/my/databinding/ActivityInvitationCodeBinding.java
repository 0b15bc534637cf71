/*
 * Turns the activity_invitation_code layout into a typed holder of its eight required views plus
 * the LinearLayout root. The inflate overloads load the layout and delegate to bind, which finds
 * each view by id in declaration order and throws on the first one missing, so a returned binding
 * has every field set.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView code;

  @NonNull
  public final Button saveImg;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * The user_head view must be the lib_corn GlideImageView or a subclass; any other class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final GlideImageView userHead;

  @NonNull
  public final TextView userName;

  private ActivityInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView card, @NonNull ImageView code, @NonNull Button saveImg,
      @NonNull TextView state, @NonNull TextView title, @NonNull GlideImageView userHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.code = code;
    this.saveImg = saveImg;
    this.state = state;
    this.title = title;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params, since attaching is left to the addView
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      // The layout's card view must be an androidx CardView or a subclass for this typed lookup to
      // succeed.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.save_img;
      Button saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_head;
      GlideImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, also when bind is called directly on a view
      // the caller supplies.
      return new ActivityInvitationCodeBinding((LinearLayout) rootView, back, card, code, saveImg,
          state, title, userHead, userName);
    }
    // Example: a layout without save_img passes back, card and code, then breaks with id equal to
    // R.id.save_img, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
