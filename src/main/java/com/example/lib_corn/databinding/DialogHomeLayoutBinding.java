/*
 * Binds the dialog_home_layout dialog: a LinearLayout root holding a LinearLayout named bottom and
 * seven text views of the library's own TextView class. bind looks up each child beneath the root
 * in field order and builds a holder only when all eight are present. The root is cast only when
 * the holder is built, after every lookup has passed.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.view.TextView;

/**
 * TextView here is com.talnoLin.lib_corn.libs.view.TextView, not android.widget.TextView; all
 * seven text fields must be of that class.
 */
public final class DialogHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  /**
   * A required child separate from the root; the root is not exposed through any public field,
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancel2;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView noction;

  @NonNull
  public final TextView titleTx;

  private DialogHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull LinearLayout bottom, @NonNull TextView cancel, @NonNull TextView cancel2,
      @NonNull TextView hint, @NonNull TextView msg, @NonNull TextView noction,
      @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottom = bottom;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.hint = hint;
    this.msg = msg;
    this.noction = noction;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the dialog's own root. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.agree;
      // The assignment to the library TextView implies a cast. A view with id agree that is a
      // plain android.widget.TextView throws ClassCastException here instead of the missing-view
      // error.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      TextView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.noction;
      TextView noction = ViewBindings.findChildViewById(rootView, id);
      if (noction == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is some other ViewGroup holding all eight
      // children fails only here with ClassCastException.
      return new DialogHomeLayoutBinding((LinearLayout) rootView, agree, bottom, cancel, cancel2,
          hint, msg, noction, titleTx);
    }
    // For example, with msg absent, the lookups of agree through hint succeed and id is R.id.msg.
    // noction and title_tx are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
