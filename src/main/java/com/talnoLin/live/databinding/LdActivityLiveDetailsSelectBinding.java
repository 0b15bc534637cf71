/*
 * Gives typed access to the ld_activity_live_details_select layout: a LinearLayout root holding an
 * ImageView, a LinearLayout, an EditText and a RecyclerView. inflate builds the tree and hands it
 * to bind, which must find all four children by id before it calls the private constructor, so
 * every field of a returned binding is set.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LdActivityLiveDetailsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText editSearch;

  /**
   * The RecyclerView imported from lib_corn's view package, not the androidx one; the assignment
   * in bind fails with ClassCastException if the layout holds a view of another class at this id.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private LdActivityLiveDetailsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMore, @NonNull LinearLayout btnSearch, @NonNull EditText editSearch,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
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
  public static LdActivityLiveDetailsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdActivityLiveDetailsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.ld_activity_live_details_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdActivityLiveDetailsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming that view, so a missing edit_search stops the
    // search before recyclerview and the message names edit_search.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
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

      return new LdActivityLiveDetailsSelectBinding((LinearLayout) rootView, btnMore, btnSearch,
          editSearch, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
