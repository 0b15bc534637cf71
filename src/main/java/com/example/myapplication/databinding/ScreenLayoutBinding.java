/*
 * Wraps the views of the screen_layout layout in typed final fields, so callers reach its four
 * buttons, image and three frames without repeated findViewById calls. Both inflate methods build
 * the view tree and pass its root to bind, and bind can also be called directly on a view already
 * inflated from that layout. bind looks up every required child by ID and builds the binding only
 * when all of them are found; otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ScreenLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received and cast to LinearLayout; getRoot hands
   * it to whoever shows or attaches the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attendMeeting;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button registered;

  @NonNull
  public final FrameLayout selDepartment;

  @NonNull
  public final FrameLayout selHospital;

  @NonNull
  public final FrameLayout sort;

  @NonNull
  public final Button talker;

  @NonNull
  public final Button teach;

  private ScreenLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button attendMeeting,
      @NonNull ImageView cancel, @NonNull Button registered, @NonNull FrameLayout selDepartment,
      @NonNull FrameLayout selHospital, @NonNull FrameLayout sort, @NonNull Button talker,
      @NonNull Button teach) {
    this.rootView = rootView;
    this.attendMeeting = attendMeeting;
    this.cancel = cancel;
    this.registered = registered;
    this.selDepartment = selDepartment;
    this.selHospital = selHospital;
    this.sort = sort;
    this.talker = talker;
    this.teach = teach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's XML layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, because inflate returns the
    // parent instead when asked to attach, and bind would then search the wrong view; the parent
    // is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.screen_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, and that order decides which ID is
    // reported: with both cancel and teach absent, the exception names cancel.
    missingId: {
      id = R.id.attend_meeting;
      Button attendMeeting = ViewBindings.findChildViewById(rootView, id);
      if (attendMeeting == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.registered;
      Button registered = ViewBindings.findChildViewById(rootView, id);
      if (registered == null) {
        break missingId;
      }

      id = R.id.sel_department;
      FrameLayout selDepartment = ViewBindings.findChildViewById(rootView, id);
      if (selDepartment == null) {
        break missingId;
      }

      id = R.id.sel_hospital;
      FrameLayout selHospital = ViewBindings.findChildViewById(rootView, id);
      if (selHospital == null) {
        break missingId;
      }

      id = R.id.sort;
      FrameLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.talker;
      Button talker = ViewBindings.findChildViewById(rootView, id);
      if (talker == null) {
        break missingId;
      }

      id = R.id.teach;
      Button teach = ViewBindings.findChildViewById(rootView, id);
      if (teach == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ScreenLayoutBinding((LinearLayout) rootView, attendMeeting, cancel, registered,
          selDepartment, selHospital, sort, talker, teach);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
