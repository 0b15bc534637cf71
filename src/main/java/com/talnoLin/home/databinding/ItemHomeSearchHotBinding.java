/*
 * Binds the item_home_search_hot layout, whose root is itself a TextView with no children. Inflate
 * creates that view and passes it to bind, which wraps it without any id lookup.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.home.R;

public final class ItemHomeSearchHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemHomeSearchHotBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchHotBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only check is that a view was passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as tvContent, so both fields hold the same TextView object, and
    // setting text through either changes that one view.
    TextView tvContent = (TextView) rootView;

    return new ItemHomeSearchHotBinding((TextView) rootView, tvContent);
  }
}
