/*
 * Wraps the views of the list_header_layout resource: a LinearLayout root holding a LinearLayout
 * head, a TextView screen and a RecyclerView from the app's own view library. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or call
 * bind on a view tree they already have. bind looks up each required child by id and throws if any
 * is absent, so an instance exists only once all three views have been found.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class ListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView screen;

  @NonNull
  public final RecyclerView topContentLv;

  private ListHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout head,
      @NonNull TextView screen, @NonNull RecyclerView topContentLv) {
    this.rootView = rootView;
    this.head = head;
    this.screen = screen;
    this.topContentLv = topContentLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached so that attaching happens once, below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.top_content_lv;
      RecyclerView topContentLv = ViewBindings.findChildViewById(rootView, id);
      if (topContentLv == null) {
        break missingId;
      }

      return new ListHeaderLayoutBinding((LinearLayout) rootView, head, screen, topContentLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
