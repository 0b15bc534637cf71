/*
 * Binds the activity_browse_history layout, a LinearLayout root holding a tab strip, a pager, and
 * a bottom delete bar with a checkbox and cancel and confirm texts. Both inflate overloads build
 * the hierarchy from the layout resource and pass its root to bind. bind looks up all ten required
 * children in a fixed order. It either returns an instance whose public final fields are all
 * non-null or throws NullPointerException naming the first id that is absent.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.my.R;

public final class ActivityBrowseHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout deleteSet;

  @NonNull
  public final ImageView searchBtn;

  /**
   * TabLayout comes from the material components library, so the tab id must sit on that widget
   * class.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * This ViewPager is the class from com.talnoLin.lib_corn.libs.view, not an androidx one. The
   * view under viewpager must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; only bind calls it, after checking every argument, and the argument order must match
   * that call.
   */
  private ActivityBrowseHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull TextView cancel, @NonNull CheckBox checkBox,
      @NonNull TextView confirm, @NonNull ImageView delete, @NonNull LinearLayout deleteSet,
      @NonNull ImageView searchBtn, @NonNull TabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.delete = delete;
    this.deleteSet = deleteSet;
    this.searchBtn = searchBtn;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach false, so the layout root, not the
    // parent, is returned. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step sets id before looking the view up, so a break leaves id on the first missing
    // view. For example, if back, bottom and cancel exist but check_box is missing, the exception
    // names check_box.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_set;
      LinearLayout deleteSet = ViewBindings.findChildViewById(rootView, id);
      if (deleteSet == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires a LinearLayout root.
      return new ActivityBrowseHistoryBinding((LinearLayout) rootView, back, bottom, cancel,
          checkBox, confirm, delete, deleteSet, searchBtn, tab, viewpager);
    }
    // getResourceName turns the leftover id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
