/*
 * Holds typed references for the activity_contact_staff layout. inflate builds the tree and passes
 * its root to bind. bind resolves six child views in alphabetical order of their field names and
 * passes them with the root to the private constructor. staffLv and swipe use the lib_corn
 * RecyclerView and SwipeRefreshLayout classes, not the AndroidX ones, so the layout must declare
 * those types under these ids.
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

public final class ActivityContactStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final RecyclerView staffLv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional and two of them are TextView, so swapping hintTx and title in the
   * call from bind still compiles but binds each field to the other view.
   */
  private ActivityContactStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull RecyclerView staffLv,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.staffLv = staffLv;
    this.swipe = swipe;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container; use
   * the three-argument overload when the parent is known.
   */
  @NonNull
  public static ActivityContactStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps parent's layout params on the root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found, and the code after the block can report it.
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

      id = R.id.staff_lv;
      // findChildViewById casts to the declared type, so a view with this id that is not the
      // lib_corn RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView staffLv = ViewBindings.findChildViewById(rootView, id);
      if (staffLv == null) {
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

      return new ActivityContactStaffBinding((LinearLayout) rootView, back, dataNull, hintTx,
          staffLv, swipe, title);
    }
    // Only the first missing id is reported. For example, if both swipe and title are absent, the
    // message names swipe because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
