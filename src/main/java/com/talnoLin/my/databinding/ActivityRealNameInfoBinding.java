/*
 * Binds the views of R.layout.activity_real_name_info to final typed fields. inflate inflates the
 * layout and passes the root to bind. bind looks up each child id in order and either builds the
 * binding or throws, naming the first missing id. Unlike ActivityRealNameBinding, name_tx and
 * number_tx are bound as TextView here. The binding holds no state beyond the view references.
 */
package com.talnoLin.my.databinding;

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

import com.talnoLin.my.R;

public final class ActivityRealNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cardNumber;

  @NonNull
  public final LinearLayout name;

  /**
   * Typed TextView, so EditText-only methods are not reachable through this field. An EditText at
   * this id would still pass the cast, since EditText extends TextView.
   */
  @NonNull
  public final TextView nameTx;

  @NonNull
  public final TextView numberTx;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout uploadImg;

  @NonNull
  public final TextView uploadImgHint;

  private ActivityRealNameInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout cardNumber, @NonNull LinearLayout name, @NonNull TextView nameTx,
      @NonNull TextView numberTx, @NonNull TextView titleName, @NonNull LinearLayout uploadImg,
      @NonNull TextView uploadImgHint) {
    this.rootView = rootView;
    this.back = back;
    this.cardNumber = cardNumber;
    this.name = name;
    this.nameTx = nameTx;
    this.numberTx = numberTx;
    this.titleName = titleName;
    this.uploadImg = uploadImg;
    this.uploadImgHint = uploadImgHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params and never attached there, so bind gets
   * the layout's own root. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. For example, if both back and name
      // are absent, only back is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_number;
      LinearLayout cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tx;
      TextView nameTx = ViewBindings.findChildViewById(rootView, id);
      if (nameTx == null) {
        break missingId;
      }

      id = R.id.number_tx;
      TextView numberTx = ViewBindings.findChildViewById(rootView, id);
      if (numberTx == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.upload_img;
      LinearLayout uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_img_hint;
      TextView uploadImgHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgHint == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, else it throws
      // ClassCastException.
      return new ActivityRealNameInfoBinding((LinearLayout) rootView, back, cardNumber, name,
          nameTx, numberTx, titleName, uploadImg, uploadImgHint);
    }
    // id still holds the failed lookup; getResourceName maps it to its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
