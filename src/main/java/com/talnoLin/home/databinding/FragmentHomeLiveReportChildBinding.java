/*
 * Binds the views of the fragment_home_live_report_child layout to typed final fields so callers
 * reach each widget without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods or hand an already-inflated root to bind, and both paths end in bind. bind looks
 * up every required child id in turn and calls the private constructor only after all of them are
 * found. If any child is absent, bind throws a NullPointerException naming the first missing id,
 * so a binding object exists only when all fifty-two child views plus the root are present. The
 * fields are set once, so the binding holds no state beyond these references.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.CycleView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

/**
 * Instances come only from bind, the single caller of the private constructor, so every field is
 * non-null once an instance exists.
 */
public final class FragmentHomeLiveReportChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type; bind fills it by
   * casting the supplied root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout affiche;

  @NonNull
  public final TextView afficheMsg;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as the project's CycleView, so the view under R.id.banner must be that class or a
   * subclass; another type makes the lookup in bind throw ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final CycleView banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout cityMeet;

  @NonNull
  public final TextView cityMeetAll;

  @NonNull
  public final TextView cityMeetNum;

  @NonNull
  public final LinearLayout cityMeetSel;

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

  /**
   * An androidx RecyclerView, unlike liveBroadcastLv and tabLv, which use the project's own
   * RecyclerView class; code that sets adapters or layout managers must use the API of the
   * matching type.
   */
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
  public final ImageView imageHomeLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout lastCityMeet;

  @NonNull
  public final TextView lastCityMeetAll;

  @NonNull
  public final TextView lastCityMeetNum;

  @NonNull
  public final LinearLayout lastCityMeetSel;

  @NonNull
  public final LinearLayout lastPullNew;

  @NonNull
  public final TextView lastPullNewAll;

  @NonNull
  public final TextView lastPullNewNum;

  @NonNull
  public final LinearLayout lastSmallMeet;

  @NonNull
  public final TextView lastSmallMeetAll;

  @NonNull
  public final TextView lastSmallMeetNum;

  @NonNull
  public final TextView lateLy;

  /**
   * Fully qualified because the androidx RecyclerView import already takes the simple name in this
   * file.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.RecyclerView liveBroadcastLv;

  @NonNull
  public final TextView playback;

  @NonNull
  public final LinearLayout pullNew;

  @NonNull
  public final TextView pullNewAll;

  @NonNull
  public final TextView pullNewNum;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ImageView screenBtn;

  @NonNull
  public final ImageView screenTime;

  @NonNull
  public final LinearLayout smallMeet;

  @NonNull
  public final TextView smallMeetAll;

  @NonNull
  public final TextView smallMeetNum;

  /**
   * The project's SwipeRefreshLayout from the imported view package, not the androidx widget of
   * the same simple name.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.RecyclerView tabLv;

  @NonNull
  public final LinearLayout taskAll;

  @NonNull
  public final TextView toCheck;

  @NonNull
  public final ImageView wordHint;

  /**
   * Private so that only bind, after checking every id, can create a binding. The parameter order
   * must match the argument list at the end of bind, and because many parameters share a type, a
   * swapped pair would still compile and silently wire the wrong view to a field.
   */
  private FragmentHomeLiveReportChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout affiche, @NonNull TextView afficheMsg, @NonNull AppBarLayout appBar,
      @NonNull CycleView banner, @NonNull CardView bannerLayout, @NonNull TextView btnMore,
      @NonNull LinearLayout btnSearch, @NonNull LinearLayout cityMeet,
      @NonNull TextView cityMeetAll, @NonNull TextView cityMeetNum,
      @NonNull LinearLayout cityMeetSel, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout columnTab, @NonNull ImageView columnTabImg, @NonNull TextView columnTabTx,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull RecyclerView hotLv,
      @NonNull FrameLayout hotTab, @NonNull ImageView hotTabImg, @NonNull TextView hotTabTx,
      @NonNull TextView hottest, @NonNull ImageView imageHomeLogo, @NonNull ImageView imgMore,
      @NonNull LinearLayout lastCityMeet, @NonNull TextView lastCityMeetAll,
      @NonNull TextView lastCityMeetNum, @NonNull LinearLayout lastCityMeetSel,
      @NonNull LinearLayout lastPullNew, @NonNull TextView lastPullNewAll,
      @NonNull TextView lastPullNewNum, @NonNull LinearLayout lastSmallMeet,
      @NonNull TextView lastSmallMeetAll, @NonNull TextView lastSmallMeetNum,
      @NonNull TextView lateLy,
      @NonNull com.talnoLin.lib_corn.libs.view.RecyclerView liveBroadcastLv,
      @NonNull TextView playback,
      @NonNull LinearLayout pullNew, @NonNull TextView pullNewAll, @NonNull TextView pullNewNum,
      @NonNull ImageView qrcode, @NonNull ImageView screenBtn, @NonNull ImageView screenTime,
      @NonNull LinearLayout smallMeet, @NonNull TextView smallMeetAll,
      @NonNull TextView smallMeetNum, @NonNull SwipeRefreshLayout swipe, @NonNull LinearLayout tab,
      @NonNull com.talnoLin.lib_corn.libs.view.RecyclerView tabLv, @NonNull LinearLayout taskAll,
      @NonNull TextView toCheck, @NonNull ImageView wordHint) {
    // Plain assignments with no checks; the @NonNull promise rests entirely on bind having
    // rejected every null lookup beforehand.
    this.rootView = rootView;
    this.affiche = affiche;
    this.afficheMsg = afficheMsg;
    this.appBar = appBar;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.cityMeet = cityMeet;
    this.cityMeetAll = cityMeetAll;
    this.cityMeetNum = cityMeetNum;
    this.cityMeetSel = cityMeetSel;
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
    this.imageHomeLogo = imageHomeLogo;
    this.imgMore = imgMore;
    this.lastCityMeet = lastCityMeet;
    this.lastCityMeetAll = lastCityMeetAll;
    this.lastCityMeetNum = lastCityMeetNum;
    this.lastCityMeetSel = lastCityMeetSel;
    this.lastPullNew = lastPullNew;
    this.lastPullNewAll = lastPullNewAll;
    this.lastPullNewNum = lastPullNewNum;
    this.lastSmallMeet = lastSmallMeet;
    this.lastSmallMeetAll = lastSmallMeetAll;
    this.lastSmallMeetNum = lastSmallMeetNum;
    this.lateLy = lateLy;
    this.liveBroadcastLv = liveBroadcastLv;
    this.playback = playback;
    this.pullNew = pullNew;
    this.pullNewAll = pullNewAll;
    this.pullNewNum = pullNewNum;
    this.qrcode = qrcode;
    this.screenBtn = screenBtn;
    this.screenTime = screenTime;
    this.smallMeet = smallMeet;
    this.smallMeetAll = smallMeetAll;
    this.smallMeetNum = smallMeetNum;
    this.swipe = swipe;
    this.tab = tab;
    this.tabLv = tabLv;
    this.taskAll = taskAll;
    this.toCheck = toCheck;
    this.wordHint = wordHint;
  }

  /**
   * Returns the same root passed to bind; on the inflate paths this is the freshly inflated
   * layout, which sits inside the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentHomeLiveReportChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build layout params for the root from that container.
   * attachToParent true requires a non-null parent, since a null parent with true fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static FragmentHomeLiveReportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added explicitly below, so bind
    // receives the layout's own root rather than the parent that an attaching inflate call would
    // return.
    View root = inflater.inflate(R.layout.fragment_home_live_report_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a LinearLayout, such as one built by a
   * fragment or by inflate. The first absent id aborts the whole binding, so no partially filled
   * object is ever returned.
   */
  @NonNull
  public static FragmentHomeLiveReportChildBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block, and its id is reported below.
    int id;
    // id is reassigned before each lookup, so at any break it holds exactly the id that failed;
    // the success path returns from inside the block and never reaches the throw after it.
    missingId: {
      // The ids are checked in alphabetical order of resource name, and only the earliest missing
      // one is reported. For example, with both btn_more and word_hint absent, the exception names
      // btn_more, and word_hint shows up only after btn_more is restored.
      id = R.id.affiche;
      LinearLayout affiche = ViewBindings.findChildViewById(rootView, id);
      if (affiche == null) {
        break missingId;
      }

      id = R.id.affiche_msg;
      TextView afficheMsg = ViewBindings.findChildViewById(rootView, id);
      if (afficheMsg == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      CycleView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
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

      id = R.id.city_meet;
      LinearLayout cityMeet = ViewBindings.findChildViewById(rootView, id);
      if (cityMeet == null) {
        break missingId;
      }

      id = R.id.city_meet_all;
      TextView cityMeetAll = ViewBindings.findChildViewById(rootView, id);
      if (cityMeetAll == null) {
        break missingId;
      }

      id = R.id.city_meet_num;
      TextView cityMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (cityMeetNum == null) {
        break missingId;
      }

      id = R.id.city_meet_sel;
      LinearLayout cityMeetSel = ViewBindings.findChildViewById(rootView, id);
      if (cityMeetSel == null) {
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

      id = R.id.image_home_logo;
      ImageView imageHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeLogo == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.last_city_meet;
      LinearLayout lastCityMeet = ViewBindings.findChildViewById(rootView, id);
      if (lastCityMeet == null) {
        break missingId;
      }

      id = R.id.last_city_meet_all;
      TextView lastCityMeetAll = ViewBindings.findChildViewById(rootView, id);
      if (lastCityMeetAll == null) {
        break missingId;
      }

      id = R.id.last_city_meet_num;
      TextView lastCityMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (lastCityMeetNum == null) {
        break missingId;
      }

      id = R.id.last_city_meet_sel;
      LinearLayout lastCityMeetSel = ViewBindings.findChildViewById(rootView, id);
      if (lastCityMeetSel == null) {
        break missingId;
      }

      id = R.id.last_pull_new;
      LinearLayout lastPullNew = ViewBindings.findChildViewById(rootView, id);
      if (lastPullNew == null) {
        break missingId;
      }

      id = R.id.last_pull_new_all;
      TextView lastPullNewAll = ViewBindings.findChildViewById(rootView, id);
      if (lastPullNewAll == null) {
        break missingId;
      }

      id = R.id.last_pull_new_num;
      TextView lastPullNewNum = ViewBindings.findChildViewById(rootView, id);
      if (lastPullNewNum == null) {
        break missingId;
      }

      id = R.id.last_small_meet;
      LinearLayout lastSmallMeet = ViewBindings.findChildViewById(rootView, id);
      if (lastSmallMeet == null) {
        break missingId;
      }

      id = R.id.last_small_meet_all;
      TextView lastSmallMeetAll = ViewBindings.findChildViewById(rootView, id);
      if (lastSmallMeetAll == null) {
        break missingId;
      }

      id = R.id.last_small_meet_num;
      TextView lastSmallMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (lastSmallMeetNum == null) {
        break missingId;
      }

      id = R.id.lateLy;
      TextView lateLy = ViewBindings.findChildViewById(rootView, id);
      if (lateLy == null) {
        break missingId;
      }

      id = R.id.live_broadcast_lv;
      // Looked up as the project's RecyclerView; if the layout declares an androidx RecyclerView
      // under this id instead, the implicit cast from the generic lookup throws ClassCastException
      // at this assignment.
      com.talnoLin.lib_corn.libs.view.RecyclerView liveBroadcastLv = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastLv == null) {
        break missingId;
      }

      id = R.id.playback;
      TextView playback = ViewBindings.findChildViewById(rootView, id);
      if (playback == null) {
        break missingId;
      }

      id = R.id.pull_new;
      LinearLayout pullNew = ViewBindings.findChildViewById(rootView, id);
      if (pullNew == null) {
        break missingId;
      }

      id = R.id.pull_new_all;
      TextView pullNewAll = ViewBindings.findChildViewById(rootView, id);
      if (pullNewAll == null) {
        break missingId;
      }

      id = R.id.pull_new_num;
      TextView pullNewNum = ViewBindings.findChildViewById(rootView, id);
      if (pullNewNum == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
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

      id = R.id.small_meet;
      LinearLayout smallMeet = ViewBindings.findChildViewById(rootView, id);
      if (smallMeet == null) {
        break missingId;
      }

      id = R.id.small_meet_all;
      TextView smallMeetAll = ViewBindings.findChildViewById(rootView, id);
      if (smallMeetAll == null) {
        break missingId;
      }

      id = R.id.small_meet_num;
      TextView smallMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (smallMeetNum == null) {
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

      id = R.id.task_all;
      LinearLayout taskAll = ViewBindings.findChildViewById(rootView, id);
      if (taskAll == null) {
        break missingId;
      }

      id = R.id.to_check;
      TextView toCheck = ViewBindings.findChildViewById(rootView, id);
      if (toCheck == null) {
        break missingId;
      }

      id = R.id.word_hint;
      ImageView wordHint = ViewBindings.findChildViewById(rootView, id);
      if (wordHint == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout comes last,
      // so a root of another type fails with ClassCastException only after every child was found,
      // not with the missing-view error.
      return new FragmentHomeLiveReportChildBinding((LinearLayout) rootView, affiche, afficheMsg,
          appBar, banner, bannerLayout, btnMore, btnSearch, cityMeet, cityMeetAll, cityMeetNum,
          cityMeetSel, collapsing, columnTab, columnTabImg, columnTabTx, dataNull, hintTx, hotLv,
          hotTab, hotTabImg, hotTabTx, hottest, imageHomeLogo, imgMore, lastCityMeet,
          lastCityMeetAll, lastCityMeetNum, lastCityMeetSel, lastPullNew, lastPullNewAll,
          lastPullNewNum, lastSmallMeet, lastSmallMeetAll, lastSmallMeetNum, lateLy, liveBroadcastLv,
          playback, pullNew, pullNewAll, pullNewNum, qrcode, screenBtn, screenTime, smallMeet,
          smallMeetAll, smallMeetNum, swipe, tab, tabLv, taskAll, toCheck, wordHint);
    }
    // getResourceName turns the failing integer id back into its full package:id/entry name, so
    // the message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. It signals that the given
    // tree lacks a view this class requires, for example when a view from a different layout was
    // passed to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
