/*
 * Inflates or wraps the activity_bind_phone layout and exposes its root LinearLayout and named
 * children as typed fields. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and builds the instance only once all are found. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

/**
 * Holds the eight required child views of activity_bind_phone. The bind method either finds every
 * one or throws, so no field is ever null.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeErrorHint;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText moblie;

  @NonNull
  public final TextView moblieErrorHint;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeErrorHint, @NonNull TextView getCode, @NonNull EditText inputCode,
      @NonNull Button login, @NonNull EditText moblie, @NonNull TextView moblieErrorHint,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.back = back;
    this.codeErrorHint = codeErrorHint;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.login = login;
    this.moblie = moblie;
    this.moblieErrorHint = moblieErrorHint;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself afterwards, so both paths bind the same
    // way. attachToParent true needs a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. When
      // several views are missing, this order decides which one is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_error_hint;
      TextView codeErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorHint == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.moblie;
      EditText moblie = ViewBindings.findChildViewById(rootView, id);
      if (moblie == null) {
        break missingId;
      }

      id = R.id.moblie_error_hint;
      TextView moblieErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (moblieErrorHint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, back, codeErrorHint, getCode,
          inputCode, login, moblie, moblieErrorHint, time);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
