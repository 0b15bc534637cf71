/*
 * Binds the column_info_hot_layout view tree to four typed fields: a content view of the lib_corn
 * TextView class, a title that is a plain platform TextView, a GlideImageView and an androidx
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks the four views up in a
 * fixed order and either constructs the binding or throws on the first one that is absent.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.TextView;

public final class ColumnInfoHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnContent;

  @NonNull
  public final android.widget.TextView columnTitle;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final RecyclerView userLv;

  private ColumnInfoHotLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ColumnInfoHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. It is passed to the inflater just so the
   * root gets layout params suited to that container.
   */
  @NonNull
  public static ColumnInfoHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_info_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnInfoHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the id
    // that failed. For example, if column_content and column_title exist but img does not, the
    // message names img and user_lv is never looked up.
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

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even though
      // all four children were found.
      return new ColumnInfoHotLayoutBinding((LinearLayout) rootView, columnContent, columnTitle,
          img, userLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
