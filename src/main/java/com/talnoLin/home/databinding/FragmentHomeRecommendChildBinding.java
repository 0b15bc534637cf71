/*
 * Wraps the fragment_home_recommend_child layout, whose root view is itself the RecyclerView. Both
 * inflate overloads end in bind, which looks up no children and only casts the root.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class FragmentHomeRecommendChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentHomeRecommendChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not parent,
    // while parent still supplies layout params. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recyclerview are the same object. A root of any other type fails here with
    // ClassCastException.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new FragmentHomeRecommendChildBinding((RecyclerView) rootView, recyclerview);
  }
}
