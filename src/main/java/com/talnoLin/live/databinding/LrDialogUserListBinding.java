/*
 * Gives typed access to the seven required views of layout lr_dialog_user_list: a LinearLayout at
 * all_page, a close ImageView, a TabLayout, three TextViews and a ViewPager, all under a
 * LinearLayout root. The inflate methods end in bind, which finds each view in a fixed order. bind
 * returns a complete instance or throws naming the first ID it cannot find. It only finds the
 * TabLayout and ViewPager and does not link them to each other.
 */
package com.talnoLin.live.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.live.R;

public final class LrDialogUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allPage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TabLayout tabUser;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private LrDialogUserListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allPage,
      @NonNull ImageView close, @NonNull TabLayout tabUser, @NonNull TextView tvSelectAll,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.close = close;
    this.tabUser = tabUser;
    this.tvSelectAll = tvSelectAll;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * Returns the LinearLayout root found by bind, narrowing the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view even when a parent is given.
    // Attaching is done afterwards by addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lr_dialog_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed all_page, close, tab_user, tv_select_all, tv_share, tv_title, viewpager. The id
   * variable always holds the ID being checked, so a break reports exactly that one; e.g. a layout
   * lacking tv_share and viewpager fails naming tv_share.
   */
  @NonNull
  public static LrDialogUserListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.all_page;
      LinearLayout allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tab_user;
      // A view of a different class at tab_user or viewpager makes the assignment throw
      // ClassCastException instead of the missing-view error.
      TabLayout tabUser = ViewBindings.findChildViewById(rootView, id);
      if (tabUser == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new LrDialogUserListBinding((LinearLayout) rootView, allPage, close, tabUser,
          tvSelectAll, tvShare, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
