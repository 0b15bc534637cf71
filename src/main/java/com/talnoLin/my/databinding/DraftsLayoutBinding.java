/*
 * Binds the drafts_layout resource, whose root is a SwipeMenuLayout, to typed fields for one
 * ImageView and three TextViews. The inflate overloads inflate the layout and call bind. bind
 * finds each child by id, stops at the first missing one and throws with its resource name, and
 * otherwise builds the binding through the private constructor.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.SwipeMenuLayout;
import com.talnoLin.my.R;

public final class DraftsLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView liveImg;

  /**
   * This is the same object as rootView, since bind takes it by casting the root rather than by
   * searching the children. getRoot and this field therefore return one view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private DraftsLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView liveImg,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.swipeMenu = swipeMenu;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the SwipeMenuLayout root get layout params from
    // its XML attributes without being added yet.
    View root = inflater.inflate(R.layout.drafts_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.live_img;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      // There is no lookup and no null check here, since the root cannot be absent. The cast fails
      // with ClassCastException if the layout's root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new DraftsLayoutBinding((SwipeMenuLayout) rootView, liveImg, swipeMenu, time, title,
          type);
    }
    // If, say, title is missing, id still holds R.id.title here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
