/*
 * Holds typed references to the views of the fragment_meet_home layout, so callers reach each one
 * without their own lookups. Instances come only from bind, which both inflate overloads call once
 * the layout is built. bind looks up every required ID under the root in a fixed order and gives
 * up at the first absent one. Because the constructor runs only after every lookup succeeds, each
 * public field is non-null once an instance exists. The layout root must be a LinearLayout, and
 * getRoot hands it back with that type.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

public final class FragmentMeetHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout columnTab;

  @NonNull
  public final ImageView columnTabImg;

  @NonNull
  public final TextView columnTabTx;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final RecyclerView hotLv;

  @NonNull
  public final FrameLayout hotTab;

  @NonNull
  public final ImageView hotTabImg;

  @NonNull
  public final TextView hotTabTx;

  @NonNull
  public final TextView hottest;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView lateLy;

  /**
   * Fully qualified because this library class has the same simple name as the androidx
   * RecyclerView imported for hotLv; tabLv uses the same library type.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.RecyclerView liveBroadcastLv;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final TextView playback;

  @NonNull
  public final ImageView screenBtn;

  @NonNull
  public final ImageView screenTime;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.RecyclerView tabLv;

  @NonNull
  public final LinearLayout topView;

  /**
   * Only bind calls this, after all 25 child lookups returned non-null, so no argument is null
   * here; the parameter order must match bind's call exactly.
   */
  private FragmentMeetHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnMore, @NonNull LinearLayout btnSearch,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout columnTab,
      @NonNull ImageView columnTabImg, @NonNull TextView columnTabTx,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull RecyclerView hotLv,
      @NonNull FrameLayout hotTab, @NonNull ImageView hotTabImg, @NonNull TextView hotTabTx,
      @NonNull TextView hottest, @NonNull ImageView imgMore, @NonNull TextView lateLy,
      @NonNull com.talnoLin.lib_corn.libs.view.RecyclerView liveBroadcastLv, @NonNull View llBar,
      @NonNull TextView playback,
      @NonNull ImageView screenBtn, @NonNull ImageView screenTime,
      @NonNull SwipeRefreshLayout swipe, @NonNull LinearLayout tab,
      @NonNull com.talnoLin.lib_corn.libs.view.RecyclerView tabLv,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.collapsing = collapsing;
    this.columnTab = columnTab;
    this.columnTabImg = columnTabImg;
    this.columnTabTx = columnTabTx;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.hotLv = hotLv;
    this.hotTab = hotTab;
    this.hotTabImg = hotTabImg;
    this.hotTabTx = hotTabTx;
    this.hottest = hottest;
    this.imgMore = imgMore;
    this.lateLy = lateLy;
    this.liveBroadcastLv = liveBroadcastLv;
    this.llBar = llBar;
    this.playback = playback;
    this.screenBtn = screenBtn;
    this.screenTime = screenTime;
    this.swipe = swipe;
    this.tab = tab;
    this.tabLv = tabLv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the result is detached, and the root's layout_ attributes are not turned into
   * layout params; the caller adds the view itself.
   */
  @NonNull
  public static FragmentMeetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from the XML, but
    // false is passed because attaching with true would make inflate return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_meet_home, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks any required ID or its root is not a
    // LinearLayout.
    return bind(root);
  }

  @NonNull
  public static FragmentMeetHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this block reaches the
    // error code with id naming the view that was not found.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches rootView's descendants. The result type is inferred from the
      // variable, so a view of another class under this ID fails with ClassCastException here
      // rather than returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.column_tab;
      FrameLayout columnTab = ViewBindings.findChildViewById(rootView, id);
      if (columnTab == null) {
        break missingId;
      }

      id = R.id.column_tab_img;
      ImageView columnTabImg = ViewBindings.findChildViewById(rootView, id);
      if (columnTabImg == null) {
        break missingId;
      }

      id = R.id.column_tab_tx;
      TextView columnTabTx = ViewBindings.findChildViewById(rootView, id);
      if (columnTabTx == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.hot_lv;
      // Unlike liveBroadcastLv and tabLv, this one is the androidx RecyclerView, so adapters and
      // layout managers must be of that library's types.
      RecyclerView hotLv = ViewBindings.findChildViewById(rootView, id);
      if (hotLv == null) {
        break missingId;
      }

      id = R.id.hot_tab;
      FrameLayout hotTab = ViewBindings.findChildViewById(rootView, id);
      if (hotTab == null) {
        break missingId;
      }

      id = R.id.hot_tab_img;
      ImageView hotTabImg = ViewBindings.findChildViewById(rootView, id);
      if (hotTabImg == null) {
        break missingId;
      }

      id = R.id.hot_tab_tx;
      TextView hotTabTx = ViewBindings.findChildViewById(rootView, id);
      if (hotTabTx == null) {
        break missingId;
      }

      id = R.id.hottest;
      TextView hottest = ViewBindings.findChildViewById(rootView, id);
      if (hottest == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lateLy;
      TextView lateLy = ViewBindings.findChildViewById(rootView, id);
      if (lateLy == null) {
        break missingId;
      }

      id = R.id.live_broadcast_lv;
      com.talnoLin.lib_corn.libs.view.RecyclerView liveBroadcastLv = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastLv == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.playback;
      TextView playback = ViewBindings.findChildViewById(rootView, id);
      if (playback == null) {
        break missingId;
      }

      id = R.id.screen_btn;
      ImageView screenBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.screen_time;
      ImageView screenTime = ViewBindings.findChildViewById(rootView, id);
      if (screenTime == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_lv;
      com.talnoLin.lib_corn.libs.view.RecyclerView tabLv = ViewBindings.findChildViewById(rootView, id);
      if (tabLv == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // All IDs are found by this point, but the cast still throws ClassCastException if the
      // layout's root is not a LinearLayout; the arguments follow the constructor's order.
      return new FragmentMeetHomeBinding((LinearLayout) rootView, appBar, btnMore, btnSearch,
          collapsing, columnTab, columnTabImg, columnTabTx, dataNull, hintTx, hotLv, hotTab,
          hotTabImg, hotTabTx, hottest, imgMore, lateLy, liveBroadcastLv, llBar, playback,
          screenBtn, screenTime, swipe, tab, tabLv, topView);
    }
    // Worked case: app_bar is found, then btn_more is absent, so id holds R.id.btn_more when the
    // block breaks. getResourceName turns it into a name such as "<package>:id/btn_more", which
    // goes into the message. Only the first absent ID is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
