/*
 * View binding for the activity_main layout. inflate parses the layout and hands the root to bind.
 * bind looks up each required child by ID and packs the views into a holder with final fields and
 * a LinearLayout root. Callers reach the four RadioButtons, the AddRadioButton, their RadioGroup
 * and the ViewPager through the public fields, and use getRoot to hand the tree to setContentView
 * or a parent. If any child ID is absent, bind throws a NullPointerException naming that ID, so
 * this class and the layout must change together.
 */
package com.talnoLin.DFDoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.DFDoctor.AddRadioButton;
import com.talnoLin.DFDoctor.R;
import com.talnoLin.lib_corn.libs.view.ViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton customer;

  @NonNull
  public final RadioButton home;

  @NonNull
  public final RadioButton meet;

  @NonNull
  public final AddRadioButton message;

  @NonNull
  public final RadioButton my;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final ViewPager vp;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton customer,
      @NonNull RadioButton home, @NonNull RadioButton meet, @NonNull AddRadioButton message,
      @NonNull RadioButton my, @NonNull RadioGroup radio, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.customer = customer;
    this.home = home;
    this.meet = meet;
    this.message = message;
    this.my = my;
    this.radio = radio;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, and the addView
    // below does the attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching. On the first missing view, the break leaves id
    // holding that view's ID for the error below, so one message serves all seven lookups.
    missingId: {
      id = R.id.customer;
      RadioButton customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.home;
      RadioButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.meet;
      RadioButton meet = ViewBindings.findChildViewById(rootView, id);
      if (meet == null) {
        break missingId;
      }

      id = R.id.message;
      AddRadioButton message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.my;
      RadioButton my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((LinearLayout) rootView, customer, home, meet, message, my,
          radio, vp);
    }
    // Converts the numeric ID into its package:id/name form, so the exception names the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
