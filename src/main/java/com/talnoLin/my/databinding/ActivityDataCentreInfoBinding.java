/*
 * Holds typed references for the activity_data_centre_info layout. inflate builds the tree and
 * passes its root to bind. bind looks up seven children in alphabetical order of field name and
 * either returns a fully populated holder or throws naming the first missing id. lv and swipe are
 * the lib_corn RecyclerView and SwipeRefreshLayout types, so the views under those ids must be of
 * those classes.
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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

public final class ActivityDataCentreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toEmail;

  /**
   * Three parameters are TextView (hintTx, title, toEmail), so their order in the call from bind
   * must match this signature; a swap compiles but binds the wrong views.
   */
  private ActivityDataCentreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull RecyclerView lv,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView title, @NonNull TextView toEmail) {
    this.rootView = rootView;
    this.back = back;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.lv = lv;
    this.swipe = swipe;
    this.title = title;
    this.toEmail = toEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCentreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCentreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the inflater use parent for layout params only. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_data_centre_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCentreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      // findChildViewById casts to the lib_corn RecyclerView, so a different view class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // to_email is checked last, so a layout missing only this view still runs all six earlier
      // lookups before failing.
      id = R.id.to_email;
      TextView toEmail = ViewBindings.findChildViewById(rootView, id);
      if (toEmail == null) {
        break missingId;
      }

      return new ActivityDataCentreInfoBinding((LinearLayout) rootView, back, dataNull, hintTx, lv,
          swipe, title, toEmail);
    }
    // Only the first missing id is reported; if both lv and title are absent, the message names
    // lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
