/*
 * Wraps the meet_column_info_hot_layout resource, a LinearLayout root holding two text views, an
 * image view and a RecyclerView, in four typed fields. The inflate overloads build the tree and
 * hand it to bind, which finds each child by id and builds the binding only after all four are
 * present.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.TextView;

public final class MeetColumnInfoHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the TextView class from lib_corn, not the platform one; because its import takes the
   * short name, columnTitle spells out android.widget.TextView in full.
   */
  @NonNull
  public final TextView columnContent;

  @NonNull
  public final android.widget.TextView columnTitle;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final RecyclerView userLv;

  private MeetColumnInfoHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnContent, @NonNull android.widget.TextView columnTitle,
      @NonNull GlideImageView img, @NonNull RecyclerView userLv) {
    this.rootView = rootView;
    this.columnContent = columnContent;
    this.columnTitle = columnTitle;
    this.img = img;
    this.userLv = userLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetColumnInfoHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetColumnInfoHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own root; attaching, when
    // requested, follows by hand.
    View root = inflater.inflate(R.layout.meet_column_info_hot_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetColumnInfoHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.column_content;
      TextView columnContent = ViewBindings.findChildViewById(rootView, id);
      if (columnContent == null) {
        break missingId;
      }

      id = R.id.column_title;
      android.widget.TextView columnTitle = ViewBindings.findChildViewById(rootView, id);
      if (columnTitle == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.user_lv;
      RecyclerView userLv = ViewBindings.findChildViewById(rootView, id);
      if (userLv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new MeetColumnInfoHotLayoutBinding((LinearLayout) rootView, columnContent,
          columnTitle, img, userLv);
    }
    // Reached only through a break; it reports the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
