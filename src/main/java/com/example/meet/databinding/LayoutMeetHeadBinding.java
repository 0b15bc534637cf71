/*
 * Binds the layout_meet_head resource, a LinearLayout root, to twenty-one public view fields of
 * several widget types, including a RecyclerView and a Material TabLayout. inflate creates the
 * view tree and passes it to bind, which searches the root's subtree for twenty ids in a fixed
 * order. The twenty-first field, head, is not searched for: it is the root itself, so head and
 * getRoot() return the same object. Any missing id aborts binding with an exception that names
 * that id, so the layout and this class must keep their ids in step.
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
import com.google.android.material.tabs.TabLayout;

public final class LayoutMeetHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final FrameLayout columnTab;

  @NonNull
  public final ImageView columnTabImg;

  @NonNull
  public final TextView columnTabTx;

  @NonNull
  public final LinearLayout dataNull;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of finding a
   * child with this id.
   */
  @NonNull
  public final LinearLayout head;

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
  public final TextView hottest2;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView lateLy2;

  @NonNull
  public final TextView playback2;

  @NonNull
  public final ImageView screenBtn2;

  @NonNull
  public final ImageView screenTime2;

  @NonNull
  public final TabLayout tabLv2;

  @NonNull
  public final LinearLayout tabShow;

  @NonNull
  public final LinearLayout topView;

  private LayoutMeetHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull LinearLayout btnSearch, @NonNull FrameLayout columnTab,
      @NonNull ImageView columnTabImg, @NonNull TextView columnTabTx,
      @NonNull LinearLayout dataNull, @NonNull LinearLayout head, @NonNull TextView hintTx,
      @NonNull RecyclerView hotLv, @NonNull FrameLayout hotTab, @NonNull ImageView hotTabImg,
      @NonNull TextView hotTabTx, @NonNull TextView hottest2, @NonNull ImageView imgMore,
      @NonNull TextView lateLy2, @NonNull TextView playback2, @NonNull ImageView screenBtn2,
      @NonNull ImageView screenTime2, @NonNull TabLayout tabLv2, @NonNull LinearLayout tabShow,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.columnTab = columnTab;
    this.columnTabImg = columnTabImg;
    this.columnTabTx = columnTabTx;
    this.dataNull = dataNull;
    this.head = head;
    this.hintTx = hintTx;
    this.hotLv = hotLv;
    this.hotTab = hotTab;
    this.hotTabImg = hotTabImg;
    this.hotTabTx = hotTabTx;
    this.hottest2 = hottest2;
    this.imgMore = imgMore;
    this.lateLy2 = lateLy2;
    this.playback2 = playback2;
    this.screenBtn2 = screenBtn2;
    this.screenTime2 = screenTime2;
    this.tabLv2 = tabLv2;
    this.tabShow = tabShow;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root, which bind needs;
    // the parent, if given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.layout_meet_head, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is set before
    // each search, the value left after a break names the first missing view; if hot_lv and
    // top_view are both absent, the exception reports hot_lv.
    missingId: {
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

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, but only if btn_more through data_null were all found first; an
      // earlier missing id still produces the missing-view exception.
      LinearLayout head = (LinearLayout) rootView;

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

      id = R.id.hottest2;
      TextView hottest2 = ViewBindings.findChildViewById(rootView, id);
      if (hottest2 == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The lookup uses the id exactly as named in the layout, mixed case included.
      id = R.id.lateLy2;
      TextView lateLy2 = ViewBindings.findChildViewById(rootView, id);
      if (lateLy2 == null) {
        break missingId;
      }

      id = R.id.playback2;
      TextView playback2 = ViewBindings.findChildViewById(rootView, id);
      if (playback2 == null) {
        break missingId;
      }

      id = R.id.screen_btn2;
      ImageView screenBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (screenBtn2 == null) {
        break missingId;
      }

      id = R.id.screen_time2;
      ImageView screenTime2 = ViewBindings.findChildViewById(rootView, id);
      if (screenTime2 == null) {
        break missingId;
      }

      id = R.id.tab_lv2;
      TabLayout tabLv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLv2 == null) {
        break missingId;
      }

      id = R.id.tab_show;
      LinearLayout tabShow = ViewBindings.findChildViewById(rootView, id);
      if (tabShow == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as head, which is why both fields
      // refer to the same view.
      return new LayoutMeetHeadBinding((LinearLayout) rootView, btnMore, btnSearch, columnTab,
          columnTabImg, columnTabTx, dataNull, head, hintTx, hotLv, hotTab, hotTabImg, hotTabTx,
          hottest2, imgMore, lateLy2, playback2, screenBtn2, screenTime2, tabLv2, tabShow, topView);
    }
    // getResourceName gives the full name for id, which is appended to the message; only the first
    // missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
