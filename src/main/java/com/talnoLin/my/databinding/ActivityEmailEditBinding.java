/*
 * Holds typed references to the email-edit layout's back icon, cancel and confirm buttons, email
 * field and a nested LinearLayout. Inflating goes through bind, which checks all five ids and
 * throws before construction if any is absent.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityEmailEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers use it as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout signatureAll;

  private ActivityEmailEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull EditText email,
      @NonNull LinearLayout signatureAll) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.email = email;
    this.signatureAll = signatureAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView below needs a
    // non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // If only signatureAll is absent, the four earlier lookups succeed, id ends as
    // R.id.signature_all, and that name goes into the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.signature_all;
      // findChildViewById searches below rootView, so a LinearLayout nested deeper than the first
      // level is still found. A view of another class at this id fails the implicit cast with
      // ClassCastException.
      LinearLayout signatureAll = ViewBindings.findChildViewById(rootView, id);
      if (signatureAll == null) {
        break missingId;
      }

      // Root must itself be a LinearLayout or this cast throws.
      return new ActivityEmailEditBinding((LinearLayout) rootView, back, cancel, confirm, email,
          signatureAll);
    }
    // Reached only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
