/*
 * Wraps the activity_setting_home layout in an object holding its root LinearLayout and ten child
 * views: seven LinearLayout rows, a Button and two TextView labels. Either inflate method builds
 * the tree and defers to bind, which also serves trees inflated elsewhere. bind locates every
 * child before the private constructor runs, so no child field of a finished instance is ever
 * null.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivitySettingHomeBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; because of the cast in bind, the layout's top view
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basiceInformation;

  @NonNull
  public final LinearLayout identification;

  @NonNull
  public final LinearLayout lawStatement;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final LinearLayout privacySetting;

  @NonNull
  public final LinearLayout realName;

  @NonNull
  public final TextView realType;

  @NonNull
  public final LinearLayout thirdAccredit;

  @NonNull
  public final TextView yellowType;

  @NonNull
  public final LinearLayout yellowV;

  private ActivitySettingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basiceInformation, @NonNull LinearLayout identification,
      @NonNull LinearLayout lawStatement, @NonNull Button loginOut,
      @NonNull LinearLayout privacySetting, @NonNull LinearLayout realName,
      @NonNull TextView realType, @NonNull LinearLayout thirdAccredit,
      @NonNull TextView yellowType, @NonNull LinearLayout yellowV) {
    this.rootView = rootView;
    this.basiceInformation = basiceInformation;
    this.identification = identification;
    this.lawStatement = lawStatement;
    this.loginOut = loginOut;
    this.privacySetting = privacySetting;
    this.realName = realName;
    this.realType = realType;
    this.thirdAccredit = thirdAccredit;
    this.yellowType = yellowType;
    this.yellowV = yellowV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's root instead of
    // parent; parent, if given, only supplies layout parameters. Attaching is done by the branch
    // below, which throws a NullPointerException when the flag is true but parent is null.
    View root = inflater.inflate(R.layout.activity_setting_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the id names and stop at the first missing one, so
    // a layout without both yellow_v and basice_information reports basice_information. A view
    // found under an id but of another class, such as a real_type that is not a TextView, fails
    // its assignment with a ClassCastException instead.
    missingId: {
      id = R.id.basice_information;
      LinearLayout basiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (basiceInformation == null) {
        break missingId;
      }

      id = R.id.identification;
      LinearLayout identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = R.id.law_statement;
      LinearLayout lawStatement = ViewBindings.findChildViewById(rootView, id);
      if (lawStatement == null) {
        break missingId;
      }

      id = R.id.login_out;
      Button loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.privacy_setting;
      LinearLayout privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.real_name;
      LinearLayout realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_type;
      TextView realType = ViewBindings.findChildViewById(rootView, id);
      if (realType == null) {
        break missingId;
      }

      id = R.id.third_accredit;
      LinearLayout thirdAccredit = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccredit == null) {
        break missingId;
      }

      id = R.id.yellow_type;
      TextView yellowType = ViewBindings.findChildViewById(rootView, id);
      if (yellowType == null) {
        break missingId;
      }

      id = R.id.yellow_v;
      LinearLayout yellowV = ViewBindings.findChildViewById(rootView, id);
      if (yellowV == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ActivitySettingHomeBinding((LinearLayout) rootView, basiceInformation,
          identification, lawStatement, loginOut, privacySetting, realName, realType, thirdAccredit,
          yellowType, yellowV);
    }
    // Runs only after a break, with id naming the absent view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
