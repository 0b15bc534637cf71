/*
 * Holds typed references to the lr_view_anchor_online_user layout, whose root is a LinearLayout
 * holding a Material TabLayout, a ViewPager from the project's own library, a close ImageView and
 * seven TextViews. inflate builds the layout and hands its root to bind; bind can also be applied
 * directly to an existing tree. bind resolves the ten child ids in a fixed order and either
 * returns a binding with every field non-null or throws, naming the first id that was not found.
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

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.live.R;

public final class LrViewAnchorOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView close;

  /**
   * Declared as the Material components TabLayout, so the layout must use that class or a subclass
   * under the tablayout id; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is com.talnoLin.lib_corn.libs.view.ViewPager. A layout that declares another ViewPager
   * class under this id fails the cast in bind.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that every instance is built by bind, after all ten lookups have returned views of
   * the declared types.
   */
  private LrViewAnchorOnlineUserBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull ImageView close, @NonNull TabLayout tablayout, @NonNull TextView tvApplyNumber,
      @NonNull TextView tvTab, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.close = close;
    this.tablayout = tablayout;
    this.tvApplyNumber = tvApplyNumber;
    this.tvTab = tvTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewAnchorOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params and is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewAnchorOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params, but attach is false here; the root joins the
    // parent only through addView below. Setting attachToParent with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.lr_view_anchor_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewAnchorOnlineUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is btn_right, close, tablayout, tv_apply_number, tv_tab, tv_tab_1,
    // tv_tab_2, tv_tab_3, tv_title, viewpager. If tv_tab_2 and viewpager are both absent, the
    // exception reports tv_tab_2 only.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_number;
      TextView tvApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The resource ids use underscores before the digit, for example tv_tab_1, while the fields
      // drop them, as in tvTab1; a search by one spelling will not find the other.
      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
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

      // The root is cast to LinearLayout without a check, so a tree rooted in a different view
      // type throws ClassCastException even when all ten children are present.
      return new LrViewAnchorOnlineUserBinding((LinearLayout) rootView, btnRight, close, tablayout,
          tvApplyNumber, tvTab, tvTab1, tvTab2, tvTab3, tvTitle, viewpager);
    }
    // getResourceName returns the package-qualified name, for example package:id/tv_title, so the
    // exception message names the missing view instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
