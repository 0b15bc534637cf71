/*
 * Binds the guest-search layout: inflate builds the view tree and hands it to bind, which finds
 * five required children under the LinearLayout root and stores them through a private constructor
 * as final fields. Lookups run in field order, and the first id that is not found is reported by
 * name in a NullPointerException.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LcActivityGuestSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMore;

  /**
   * Declared as LinearLayout, so the layout must use LinearLayout or a subclass for this id, or
   * the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerview;

  private LcActivityGuestSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnMore, @NonNull LinearLayout btnSearch, @NonNull EditText editSearch,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcActivityGuestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcActivityGuestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lc_activity_guest_search, parent, false);
    // parent must be non-null on this path; the one-argument inflate always passes false and skips
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcActivityGuestSearchBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This id is camel case, unlike the rest, so the layout must declare exactly btnCancel for
      // the lookup to match.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LcActivityGuestSearchBinding((LinearLayout) rootView, btnCancel, btnMore,
          btnSearch, editSearch, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
