/*
 * Holds typed references to the fifteen child views of the activity_check_info layout under its
 * LinearLayout root: five ImageViews, one GlideImageView and nine TextViews. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every view by ID in a
 * fixed sequence and builds the holder only when all fifteen are present; otherwise it throws an
 * exception naming the first missing ID. The fields are final and filled once, so the binding
 * reflects the view tree as it was at bind time.
 */
package com.talnoLin.home.databinding;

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

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ActivityCheckInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeNum;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  /**
   * Unlike image and image2, which are plain ImageViews, img is lib_corn's GlideImageView, so the
   * view under R.id.img must be that subclass.
   */
  @NonNull
  public final GlideImageView img;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView position;

  /**
   * status1 and status2 are two separate ImageViews, each looked up by its own ID.
   */
  @NonNull
  public final ImageView status1;

  @NonNull
  public final ImageView status2;

  @NonNull
  public final TextView submitName;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * Private; instances come only from bind, which rejects any null view before calling this.
   */
  private ActivityCheckInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeNum, @NonNull TextView department, @NonNull TextView hospital,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull GlideImageView img,
      @NonNull TextView mobileNo, @NonNull TextView position, @NonNull ImageView status1,
      @NonNull ImageView status2, @NonNull TextView submitName, @NonNull TextView submitTime,
      @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.codeNum = codeNum;
    this.department = department;
    this.hospital = hospital;
    this.image = image;
    this.image2 = image2;
    this.img = img;
    this.mobileNo = mobileNo;
    this.position = position;
    this.status1 = status1;
    this.status2 = status2;
    this.submitName = submitName;
    this.submitTime = submitTime;
    this.title = title;
    this.userName = userName;
  }

  /**
   * Gives back the LinearLayout that bind was called with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout params on the layout's root element have no parent to build them
   * against and are not applied.
   */
  @NonNull
  public static ActivityCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create matching layout params for root even though
    // attach is false. root is then added by hand only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInfoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // The fifteen lookups go in the order below and stop at the first null, so at most one missing
    // ID is ever reported, even if several views are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_num;
      TextView codeNum = ViewBindings.findChildViewById(rootView, id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.status1;
      ImageView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      ImageView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.submit_name;
      TextView submitName = ViewBindings.findChildViewById(rootView, id);
      if (submitName == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast needs the layout root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ActivityCheckInfoBinding((LinearLayout) rootView, back, codeNum, department,
          hospital, image, image2, img, mobileNo, position, status1, status2, submitName,
          submitTime, title, userName);
    }
    // Since id is overwritten before each lookup, it holds the ID that failed. For example, if
    // everything up to mobile_no is found but position is not, the message names R.id.position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
