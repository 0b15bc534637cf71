/*
 * Collects the thirteen required children of activity_home_search into final fields under a
 * LinearLayout root. They are the buttons, the search EditText, the historylist, hotlist and
 * relationlist lists, the historyly and hotly containers, and a TabLayout beside a ViewPager.
 * inflate creates the layout and passes its root to bind, which resolves every id in a fixed order
 * and stops at the first one not found. That id's resource name goes into a NullPointerException,
 * so a layout edit that drops or renames any of these views fails as soon as the binding is built.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.FlowLayout;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.ViewPager;

/**
 * Binding for R.layout.activity_home_search: search box, history, hot words, related words and the result tabs.
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final ImageView btnDelte;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout contently;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final EditText editSearchKey;

  /**
   * historylist and relationlist are lib_corn RecyclerViews, so the layout must declare that class
   * for both.
   */
  @NonNull
  public final RecyclerView historylist;

  @NonNull
  public final LinearLayout historyly;

  /**
   * hotlist is the lib_corn FlowLayout, not a RecyclerView like historylist and relationlist.
   */
  @NonNull
  public final FlowLayout hotlist;

  @NonNull
  public final LinearLayout hotly;

  @NonNull
  public final RecyclerView relationlist;

  @NonNull
  public final LinearLayout search;

  /**
   * tablayout and viewpager are kept as separate fields; this binding does not link them to each
   * other.
   */
  @NonNull
  public final TabLayout tablayout;

  /**
   * The lib_corn ViewPager, so the layout's viewpager must be of that class.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClean, @NonNull ImageView btnDelte, @NonNull TextView btnMore, @NonNull LinearLayout contently, @NonNull EditText editSearchKey, @NonNull RecyclerView historylist, @NonNull LinearLayout historyly, @NonNull FlowLayout hotlist, @NonNull LinearLayout hotly, @NonNull RecyclerView relationlist, @NonNull LinearLayout search, @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnDelte = btnDelte;
    this.btnMore = btnMore;
    this.contently = contently;
    this.editSearchKey = editSearchKey;
    this.historylist = historylist;
    this.historyly = historyly;
    this.hotlist = hotlist;
    this.hotly = hotly;
    this.relationlist = relationlist;
    this.search = search;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, which bind needs. When
    // attachToParent is true, the root is attached through addView, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups in order, from btn_clean to viewpager. The first one that returns null
    // breaks out with id still holding its value, so only that first missing view is reported even
    // if others are missing too.
    missingId: {
      id = R.id.btn_clean;
      TextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_delte;
      ImageView btnDelte = ViewBindings.findChildViewById(rootView, id);
      if (btnDelte == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.contently;
      LinearLayout contently = ViewBindings.findChildViewById(rootView, id);
      if (contently == null) {
        break missingId;
      }

      id = R.id.edit_search_key;
      EditText editSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (editSearchKey == null) {
        break missingId;
      }

      id = R.id.historylist;
      RecyclerView historylist = ViewBindings.findChildViewById(rootView, id);
      if (historylist == null) {
        break missingId;
      }

      id = R.id.historyly;
      LinearLayout historyly = ViewBindings.findChildViewById(rootView, id);
      if (historyly == null) {
        break missingId;
      }

      id = R.id.hotlist;
      FlowLayout hotlist = ViewBindings.findChildViewById(rootView, id);
      if (hotlist == null) {
        break missingId;
      }

      id = R.id.hotly;
      LinearLayout hotly = ViewBindings.findChildViewById(rootView, id);
      if (hotly == null) {
        break missingId;
      }

      id = R.id.relationlist;
      RecyclerView relationlist = ViewBindings.findChildViewById(rootView, id);
      if (relationlist == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type makes bind throw a
      // ClassCastException instead of a NullPointerException.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, btnClean, btnDelte, btnMore, contently, editSearchKey, historylist, historyly, hotlist, hotly, relationlist, search, tablayout, viewpager);
    }
    // Only reached on a failed lookup; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
