package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class ActivityLoginOrtherMobileBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, returned unchanged by getRoot; its type is fixed
   * by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, by the constructor, from a lookup in bind that has
   * already been checked for null, so the NonNull marks hold for the life of the object.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final LinearLayout agreementAll;

  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeErrorHint;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final TextView lockSMLogin;

  @NonNull
  public final Button login;

  /**
   * Bound to R.id.moblie, whose spelling the field name follows, so searching for the id finds
   * this field.
   */
  @NonNull
  public final EditText moblie;

  @NonNull
  public final TextView moblieErrorHint;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout useOrtherLogin;

  @NonNull
  public final ImageView useWechatLogin;

  @NonNull
  public final LinearLayout wechatLogin;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after all
   * seventeen lookups succeed.
   */
  private ActivityLoginOrtherMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreement, @NonNull LinearLayout agreementAll,
      @NonNull LinearLayout appIcon, @NonNull ImageView back, @NonNull TextView codeErrorHint,
      @NonNull TextView getCode, @NonNull EditText inputCode, @NonNull CheckBox isCheck,
      @NonNull TextView lockSMLogin, @NonNull Button login, @NonNull EditText moblie,
      @NonNull TextView moblieErrorHint, @NonNull TextView terms, @NonNull TextView time,
      @NonNull LinearLayout useOrtherLogin, @NonNull ImageView useWechatLogin,
      @NonNull LinearLayout wechatLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementAll = agreementAll;
    this.appIcon = appIcon;
    this.back = back;
    this.codeErrorHint = codeErrorHint;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.isCheck = isCheck;
    this.lockSMLogin = lockSMLogin;
    this.login = login;
    this.moblie = moblie;
    this.moblieErrorHint = moblieErrorHint;
    this.terms = terms;
    this.time = time;
    this.useOrtherLogin = useOrtherLogin;
    this.useWechatLogin = useWechatLogin;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOrtherMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOrtherMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added by hand below, which needs parent
    // to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_login_orther_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOrtherMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the same order as the constructor parameters. If, say, both back and
    // terms are absent, the check on back breaks first while id still holds its value, so only
    // back is reported.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_all;
      LinearLayout agreementAll = ViewBindings.findChildViewById(rootView, id);
      if (agreementAll == null) {
        break missingId;
      }

      id = R.id.app_icon;
      LinearLayout appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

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

      id = R.id.is_check;
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.lock_SM_login;
      TextView lockSMLogin = ViewBindings.findChildViewById(rootView, id);
      if (lockSMLogin == null) {
        break missingId;
      }

      id = R.id.login;
      // The lookup is generic and unchecked: if the view carrying this id is not a Button, a
      // ClassCastException is thrown at this assignment instead of the break.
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

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.use_orther_login;
      LinearLayout useOrtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (useOrtherLogin == null) {
        break missingId;
      }

      id = R.id.use_wechat_login;
      ImageView useWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (useWechatLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      LinearLayout wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLoginOrtherMobileBinding((LinearLayout) rootView, agreement, agreementAll,
          appIcon, back, codeErrorHint, getCode, inputCode, isCheck, lockSMLogin, login, moblie,
          moblieErrorHint, terms, time, useOrtherLogin, useWechatLogin, wechatLogin);
    }
    // getResourceName returns the full package:type/entry form. For example, if time is the first
    // absent view, the message ends in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
