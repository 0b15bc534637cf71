/*
 * Binds the activity_learn layout: major and school EditTexts, start_time and end_time TextViews,
 * cancel and confirm Buttons, a title, a back ImageView and a third_accredit LinearLayout under a
 * LinearLayout root. inflate loads the layout and passes it to bind, which finds the nine views by
 * id in order and throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set.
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

public final class ActivityLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView endTime;

  /**
   * major and school are typed EditText, so the layout must use EditText or a subclass for them; a
   * plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText major;

  @NonNull
  public final EditText school;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout thirdAccredit;

  @NonNull
  public final TextView title;

  private ActivityLearnBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull TextView endTime,
      @NonNull EditText major, @NonNull EditText school, @NonNull TextView startTime,
      @NonNull LinearLayout thirdAccredit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.endTime = endTime;
    this.major = major;
    this.school = school;
    this.startTime = startTime;
    this.thirdAccredit = thirdAccredit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the addView below attaches it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLearnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the search, which lets the code after the block report exactly
    // which view was missing.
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

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.major;
      EditText major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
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

      // Built only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLearnBinding((LinearLayout) rootView, back, cancel, confirm, endTime,
          major, school, startTime, thirdAccredit, title);
    }
    // Example: a layout lacking start_time passes the first six lookups and breaks with id set to
    // R.id.start_time, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
