/*
 * Gives typed access to the named child views of the activity_others_page_staff layout. inflate
 * builds the tree from that layout and passes it to bind, or bind is called on a tree that already
 * exists. bind resolves every required id and calls the private constructor only when all of them
 * are present; otherwise it throws. getRoot returns the LinearLayout root so it can be installed
 * as the screen's content.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.my.R;

/**
 * All text fields here are android.widget.TextView. The only library classes are userHeadImg, a
 * GlideImageView, and viewpager.
 */
public final class ActivityOthersPageStaffBinding implements ViewBinding {
  /**
   * Private root reference, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Appbar
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button attention;

  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView inYear;

  @NonNull
  public final TextView major;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView papers;

  @NonNull
  public final LinearLayout privateMsg;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView share;

  /**
   * 标签栏
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final GlideImageView userHeadImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPost;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this. Many consecutive parameters are TextView or ImageView, so swapping two
   * arguments would still compile and bind the wrong views.
   */
  private ActivityOthersPageStaffBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button attention, @NonNull TextView attentionNum,
      @NonNull ImageView back, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView description, @NonNull TextView fansNum, @NonNull TextView inYear,
      @NonNull TextView major, @NonNull ImageView more, @NonNull ImageView papers,
      @NonNull LinearLayout privateMsg, @NonNull TextView school, @NonNull ImageView share,
      @NonNull TabLayout tab, @NonNull GlideImageView userHeadImg, @NonNull TextView userName,
      @NonNull TextView userPost, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attention = attention;
    this.attentionNum = attentionNum;
    this.back = back;
    this.collapsing = collapsing;
    this.description = description;
    this.fansNum = fansNum;
    this.inYear = inYear;
    this.major = major;
    this.more = more;
    this.papers = papers;
    this.privateMsg = privateMsg;
    this.school = school;
    this.share = share;
    this.tab = tab;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
    this.userPost = userPost;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOthersPageStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersPageStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so the root gets layout
    // params that fit it. The addView step that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_others_page_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout that lacks one of the ids fails at inflation.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because it is cast when the binding is created; any other root
   * type gives a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityOthersPageStaffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    // Lookups run in alphabetical order of id, so only the first missing view is reported: if
    // share and user_name are both absent, the message names share.
    missingId: {
      id = R.id.app_bar;
      // The search covers views below the root, and the result is cast to the declared type, so a
      // view with a matching id but a different class throws ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attention;
      Button attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_num;
      TextView attentionNum = ViewBindings.findChildViewById(rootView, id);
      if (attentionNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.in_year;
      TextView inYear = ViewBindings.findChildViewById(rootView, id);
      if (inYear == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.papers;
      // papers is bound as an ImageView, so the layout must declare this id on an image view.
      ImageView papers = ViewBindings.findChildViewById(rootView, id);
      if (papers == null) {
        break missingId;
      }

      id = R.id.private_msg;
      LinearLayout privateMsg = ViewBindings.findChildViewById(rootView, id);
      if (privateMsg == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      // The view with this id must be a GlideImageView; a plain ImageView with the same id fails
      // the assignment.
      GlideImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_post;
      TextView userPost = ViewBindings.findChildViewById(rootView, id);
      if (userPost == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly.
      return new ActivityOthersPageStaffBinding((LinearLayout) rootView, appBar, attention,
          attentionNum, back, collapsing, description, fansNum, inYear, major, more, papers,
          privateMsg, school, share, tab, userHeadImg, userName, userPost, viewpager);
    }
    // id still holds the id that failed, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that catches that type also
    // catches a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
