/*
 * Binds the staff_certificate_dialog layout, a LinearLayout root holding seven TextViews. inflate
 * builds the layout and hands the root to bind. bind looks up each TextView by ID in a fixed order
 * and either constructs the binding or throws a NullPointerException naming the first ID it did
 * not find. The fields are public and final, so callers use the TextViews directly.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class StaffCertificateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fileNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView possessor;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView socialCreditCode;

  @NonNull
  public final TextView startTime;

  /**
   * Private: bind is the only caller, and only after every lookup has succeeded.
   */
  private StaffCertificateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView fileNumber, @NonNull TextView name, @NonNull TextView possessor,
      @NonNull TextView sex, @NonNull TextView socialCreditCode, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.fileNumber = fileNumber;
    this.name = name;
    this.possessor = possessor;
    this.sex = sex;
    this.socialCreditCode = socialCreditCode;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffCertificateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffCertificateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, and the parent only supplies layout
    // params. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.staff_certificate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffCertificateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order is end_time, file_number, name, possessor, sex, social_credit_code, start_time.
    // If sex and start_time are both absent, sex is reported because it comes first.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.file_number;
      TextView fileNumber = ViewBindings.findChildViewById(rootView, id);
      if (fileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.possessor;
      TextView possessor = ViewBindings.findChildViewById(rootView, id);
      if (possessor == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.social_credit_code;
      TextView socialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (socialCreditCode == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all seven TextViews were found. The root cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new StaffCertificateDialogBinding((LinearLayout) rootView, endTime, fileNumber, name,
          possessor, sex, socialCreditCode, startTime);
    }
    // Gives a package-qualified name such as "com.talnoLin.my:id/name" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
