/*
 * Binds the social_housing_item layout, a LinearLayout root with an edit ImageView and two
 * TextViews. inflate builds the layout and passes the root to bind. bind finds each child by ID,
 * reports the first absent one through a NullPointerException, and otherwise builds the binding.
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

import com.talnoLin.my.R;

public final class SocialHousingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  /**
   * Holds the root view itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView orgamization;

  @NonNull
  public final TextView position;

  private SocialHousingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull LinearLayout linear, @NonNull TextView orgamization, @NonNull TextView position) {
    this.rootView = rootView;
    this.edit = edit;
    this.linear = linear;
    this.orgamization = orgamization;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialHousingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialHousingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. When attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.social_housing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialHousingItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks edit, then orgamization, then position; the first absent ID is the one reported.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by cast instead of by
      // lookup. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.orgamization;
      TextView orgamization = ViewBindings.findChildViewById(rootView, id);
      if (orgamization == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      return new SocialHousingItemBinding((LinearLayout) rootView, edit, linear, orgamization,
          position);
    }
    // id holds the ID that failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
