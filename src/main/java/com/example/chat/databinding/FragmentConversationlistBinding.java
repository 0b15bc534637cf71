/*
 * Binds the fragment_conversationlist layout, a LinearLayout root with allBtn and screenBtn
 * TextViews, a dataNull LinearLayout, a recyclerview RecyclerView and a swipe SwipeRefreshLayout,
 * the last two from the lib_corn package. inflate creates the views and delegates to bind. bind
 * looks up the five children in alphabetical ID order and either returns an instance with every
 * field set or throws. The exception names the first ID it could not find.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chat.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

/**
 * A view binding class for the layout {@code fragment_conversationlist.xml}.
 *
 * This class hold references to all views in the {@code fragment_conversationlist.xml}.
 */
public final class FragmentConversationlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView screenBtn;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentConversationlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allBtn,
      @NonNull LinearLayout dataNull,
      @NonNull RecyclerView recyclerview,
      @NonNull TextView screenBtn,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.dataNull = dataNull;
    this.recyclerview = recyclerview;
    this.screenBtn = screenBtn;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the fragment layout's own root, which bind needs; a
    // parent passed in still provides layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_conversationlist, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order all_btn, data_null, recyclerview, screen_btn, swipe. id tracks the
    // one in progress, so if both screen_btn and swipe are missing, only screen_btn is reported
    // because the block exits at the first null.
    missingId: {
      id = R.id.all_btn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.screen_btn;
      TextView screenBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new FragmentConversationlistBinding((LinearLayout) rootView, allBtn, dataNull, recyclerview, screenBtn, swipe);
    }
    // getResourceName converts the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
