/*
 * Binds the search_hospital layout's close text, search field and list to typed fields. inflate
 * builds the view tree and passes it to bind, which requires all three children and throws a
 * NullPointerException naming the first ID not found.
 */
package com.example.myapplication.databinding;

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

import com.example.myapplication.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class SearchHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText editSearch;

  /**
   * Typed as the RecyclerView this file imports, not the androidx one used by
   * SelectAreaLayoutBinding; the view with ID lv_list must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView lvList;

  private SearchHospitalBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull EditText editSearch, @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.close = close;
    this.editSearch = editSearch;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own view for bind; attaching, if requested,
    // happens on the next step.
    View root = inflater.inflate(R.layout.search_hospital, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHospitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order close, edit_search, lv_list, which decides the ID named when several
      // are missing.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new SearchHospitalBinding((LinearLayout) rootView, close, editSearch, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
