/*
 * Binds R.layout.activity_teach to fourteen typed view references plus its LinearLayout root. Both
 * inflate methods inflate the layout and hand its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each id and calls the private constructor only when all
 * fourteen are found. Every field is final and assigned once in that constructor, so a binding
 * either holds every view or is never created. A layout missing any id fails with a
 * NullPointerException that names it.
 */
package com.talnoLin.my.databinding;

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

import com.talnoLin.my.R;

public final class ActivityTeachBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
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
  public final ImageView education;

  @NonNull
  public final TextView educationTx;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout identification;

  /**
   * major and school are looked up as EditText, so the layout must declare them as EditText or a
   * subclass; the other text fields are plain TextView.
   */
  @NonNull
  public final EditText major;

  @NonNull
  public final LinearLayout realName;

  @NonNull
  public final EditText school;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout thirdAccredit;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yellowV;

  private ActivityTeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull ImageView education,
      @NonNull TextView educationTx, @NonNull TextView endTime,
      @NonNull LinearLayout identification, @NonNull EditText major,
      @NonNull LinearLayout realName, @NonNull EditText school, @NonNull TextView startTime,
      @NonNull LinearLayout thirdAccredit, @NonNull TextView title,
      @NonNull LinearLayout yellowV) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.education = education;
    this.educationTx = educationTx;
    this.endTime = endTime;
    this.identification = identification;
    this.major = major;
    this.realName = realName;
    this.school = school;
    this.startTime = startTime;
    this.thirdAccredit = thirdAccredit;
    this.title = title;
    this.yellowV = yellowV;
  }

  /**
   * The covariant LinearLayout return type satisfies ViewBinding, which asks only for a View, and
   * saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater builds no layout params for the root from its XML layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root gets layout params suited to it. Attaching
   * is done by hand afterwards, so the view passed to bind is always the layout root and never the
   * parent.
   */
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teach, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are tried in field order, so when several views are absent only the first in that
      // order is reported: with end_time and major both missing, the message names end_time.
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

      id = R.id.education;
      ImageView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.education_tx;
      TextView educationTx = ViewBindings.findChildViewById(rootView, id);
      if (educationTx == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.identification;
      LinearLayout identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = R.id.major;
      EditText major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.real_name;
      LinearLayout realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.school;
      EditText school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.third_accredit;
      LinearLayout thirdAccredit = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccredit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yellow_v;
      LinearLayout yellowV = ViewBindings.findChildViewById(rootView, id);
      if (yellowV == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityTeachBinding((LinearLayout) rootView, back, cancel, confirm, education,
          educationTx, endTime, identification, major, realName, school, startTime,
          thirdAccredit, title, yellowV);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, such as
    // one ending in id/end_time, so the message shows which view is absent rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
