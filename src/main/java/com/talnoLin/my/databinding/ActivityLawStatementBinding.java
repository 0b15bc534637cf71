/*
 * Binds the activity_law_statement layout to a back ImageView and five LinearLayout rows found by
 * id under a LinearLayout root. inflate loads the layout and calls bind, which checks each id in
 * order and throws on the first missing one, so every field of a returned binding refers to a view
 * in that tree.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityLawStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * These five rows are typed as LinearLayout, so each of their ids must name a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout doctor;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout realName;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final LinearLayout yellowV;

  private ActivityLawStatementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout doctor, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout realName, @NonNull LinearLayout userAgreement,
      @NonNull LinearLayout yellowV) {
    this.rootView = rootView;
    this.back = back;
    this.doctor = doctor;
    this.privacyPolicy = privacyPolicy;
    this.realName = realName;
    this.userAgreement = userAgreement;
    this.yellowV = yellowV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the addView below adds the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_law_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the break that leaves this block also leaves id on the
    // missing view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doctor;
      LinearLayout doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.real_name;
      LinearLayout realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // yellow_v is the last lookup, so reaching it means the other five were all found.
      id = R.id.yellow_v;
      LinearLayout yellowV = ViewBindings.findChildViewById(rootView, id);
      if (yellowV == null) {
        break missingId;
      }

      return new ActivityLawStatementBinding((LinearLayout) rootView, back, doctor, privacyPolicy,
          realName, userAgreement, yellowV);
    }
    // Example: if only real_name is absent, back, doctor and privacy_policy pass, id is
    // R.id.real_name, and its full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
