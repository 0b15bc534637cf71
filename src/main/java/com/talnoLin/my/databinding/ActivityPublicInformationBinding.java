/*
 * Binds the activity_public_information layout, whose root must be a LinearLayout, to typed
 * references for ten of its descendants: five LinearLayouts, four TextViews and the back
 * ImageView. Both inflate overloads hand the new tree to bind, which checks each ID in turn and
 * builds the binding only when all ten were found. A returned instance therefore has no null
 * field, and a missing ID ends in an exception naming the first one absent.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

/**
 * No state besides the view references; instances exist only through bind.
 */
public final class ActivityPublicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout major;

  @NonNull
  public final TextView majorTx;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final TextView postTx;

  @NonNull
  public final LinearLayout school;

  @NonNull
  public final TextView schoolTx;

  @NonNull
  public final LinearLayout staff;

  @NonNull
  public final LinearLayout staffNumber;

  @NonNull
  public final TextView staffNumberTx;

  /**
   * Reached only from bind after every lookup returned a view; arguments arrive in field order.
   */
  private ActivityPublicInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout major, @NonNull TextView majorTx, @NonNull LinearLayout post,
      @NonNull TextView postTx, @NonNull LinearLayout school, @NonNull TextView schoolTx,
      @NonNull LinearLayout staff, @NonNull LinearLayout staffNumber,
      @NonNull TextView staffNumberTx) {
    this.rootView = rootView;
    this.back = back;
    this.major = major;
    this.majorTx = majorTx;
    this.post = post;
    this.postTx = postTx;
    this.school = school;
    this.schoolTx = schoolTx;
    this.staff = staff;
    this.staffNumber = staffNumber;
    this.staffNumberTx = staffNumberTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned and bound; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_public_information, parent, false);
    // Manual attach; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicInformationBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view below rootView has the ID, and that null sends
      // control to the error path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.major;
      LinearLayout major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.major_tx;
      TextView majorTx = ViewBindings.findChildViewById(rootView, id);
      if (majorTx == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post_tx;
      TextView postTx = ViewBindings.findChildViewById(rootView, id);
      if (postTx == null) {
        break missingId;
      }

      id = R.id.school;
      LinearLayout school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_tx;
      TextView schoolTx = ViewBindings.findChildViewById(rootView, id);
      if (schoolTx == null) {
        break missingId;
      }

      // staff and staff_number are separate IDs, each checked on its own; a layout holding
      // staff_number but not staff fails here, with staff in the message.
      id = R.id.staff;
      LinearLayout staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.staff_number;
      LinearLayout staffNumber = ViewBindings.findChildViewById(rootView, id);
      if (staffNumber == null) {
        break missingId;
      }

      // Last lookup; the constructor call below is reached only when this and all nine earlier
      // lookups succeeded.
      id = R.id.staff_number_tx;
      TextView staffNumberTx = ViewBindings.findChildViewById(rootView, id);
      if (staffNumberTx == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPublicInformationBinding((LinearLayout) rootView, back, major, majorTx,
          post, postTx, school, schoolTx, staff, staffNumber, staffNumberTx);
    }
    // getResourceName turns the failed id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
