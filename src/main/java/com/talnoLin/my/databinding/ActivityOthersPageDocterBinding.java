/*
 * Gives typed access to the named child views of the activity_others_page_docter layout, and
 * checks that every one of them is present before any can be used. Callers either use an inflate
 * overload, which builds the view tree from that layout and passes it to bind, or call bind on a
 * tree that already exists. bind finds each required child by id and runs the private constructor
 * only when all of them are found, so an instance never holds a null reference. getRoot returns
 * the root so it can be set as the screen's content. Nothing changes after construction.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.TextView;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.my.R;

/**
 * Two different TextView classes appear here: the library TextView for achievements,
 * professionalGood, profile and social, and android.widget.TextView for the rest, so callers must
 * use each field's declared type.
 */
public final class ActivityOthersPageDocterBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievements;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button attention;

  @NonNull
  public final LinearLayout attentionAll;

  @NonNull
  public final android.widget.TextView attentionNumber;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final android.widget.TextView department;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView doctorName;

  @NonNull
  public final LinearLayout fun;

  @NonNull
  public final android.widget.TextView funNumber;

  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final android.widget.TextView hospitalName;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout privateMsg;

  @NonNull
  public final TextView professionalGood;

  @NonNull
  public final TextView profile;

  @NonNull
  public final LinearLayout publicAll;

  @NonNull
  public final android.widget.TextView publicNumber;

  @NonNull
  public final LinearLayout readMore;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView social;

  @NonNull
  public final android.widget.TextView sole;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every reference has been checked. Many neighbouring parameters
   * share a type, so swapping two arguments would still compile and bind the wrong views.
   */
  private ActivityOthersPageDocterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievements, @NonNull AppBarLayout appBar, @NonNull Button attention,
      @NonNull LinearLayout attentionAll, @NonNull android.widget.TextView attentionNumber,
      @NonNull ImageView back, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull android.widget.TextView department, @NonNull android.widget.TextView description,
      @NonNull android.widget.TextView doctorName,
      @NonNull LinearLayout fun, @NonNull android.widget.TextView funNumber,
      @NonNull GlideImageView headImg,
      @NonNull android.widget.TextView hospitalName, @NonNull ImageView more,
      @NonNull LinearLayout privateMsg,
      @NonNull TextView professionalGood, @NonNull TextView profile,
      @NonNull LinearLayout publicAll, @NonNull android.widget.TextView publicNumber,
      @NonNull LinearLayout readMore, @NonNull ImageView share, @NonNull TextView social,
      @NonNull android.widget.TextView sole, @NonNull TabLayout tab,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.achievements = achievements;
    this.appBar = appBar;
    this.attention = attention;
    this.attentionAll = attentionAll;
    this.attentionNumber = attentionNumber;
    this.back = back;
    this.collapsing = collapsing;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.fun = fun;
    this.funNumber = funNumber;
    this.headImg = headImg;
    this.hospitalName = hospitalName;
    this.more = more;
    this.privateMsg = privateMsg;
    this.professionalGood = professionalGood;
    this.profile = profile;
    this.publicAll = publicAll;
    this.publicNumber = publicNumber;
    this.readMore = readMore;
    this.share = share;
    this.social = social;
    this.sole = sole;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the caller has to place the root itself.
   */
  @NonNull
  public static ActivityOthersPageDocterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersPageDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root's layout
    // params are generated for that parent type. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_others_page_docter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking the new tree here means a layout that lacks one of the ids fails at inflation
    // rather than later on a null field.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. The root must be a
   * LinearLayout because it is cast when the binding is created; any other root type gives a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityOthersPageDocterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    // id always holds the id of the last lookup tried, which is why the message names the right
    // view. Lookups run in alphabetical order of id, so when several views are missing only the
    // first is reported: if back and tab are both absent, the message names back.
    missingId: {
      id = R.id.achievements;
      // findChildViewById searches below the root, not the root itself. Its result is cast to the
      // declared local type, so a view with the right id but another class fails here with
      // ClassCastException.
      TextView achievements = ViewBindings.findChildViewById(rootView, id);
      if (achievements == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attention;
      Button attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_all;
      LinearLayout attentionAll = ViewBindings.findChildViewById(rootView, id);
      if (attentionAll == null) {
        break missingId;
      }

      id = R.id.attention_number;
      // Unlike achievements, this is a plain android TextView, so the view with this id must be
      // that class or a subclass.
      android.widget.TextView attentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (attentionNumber == null) {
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

      id = R.id.department;
      android.widget.TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      android.widget.TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.fun;
      LinearLayout fun = ViewBindings.findChildViewById(rootView, id);
      if (fun == null) {
        break missingId;
      }

      id = R.id.fun_number;
      android.widget.TextView funNumber = ViewBindings.findChildViewById(rootView, id);
      if (funNumber == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The view with this id must be a GlideImageView; a plain ImageView with the same id fails
      // the assignment.
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      android.widget.TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.private_msg;
      LinearLayout privateMsg = ViewBindings.findChildViewById(rootView, id);
      if (privateMsg == null) {
        break missingId;
      }

      id = R.id.professional_good;
      TextView professionalGood = ViewBindings.findChildViewById(rootView, id);
      if (professionalGood == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.public_all;
      LinearLayout publicAll = ViewBindings.findChildViewById(rootView, id);
      if (publicAll == null) {
        break missingId;
      }

      id = R.id.public_number;
      android.widget.TextView publicNumber = ViewBindings.findChildViewById(rootView, id);
      if (publicNumber == null) {
        break missingId;
      }

      id = R.id.read_more;
      LinearLayout readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.social;
      TextView social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.sole;
      android.widget.TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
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

      // Reached only when every lookup above returned non-null.
      return new ActivityOthersPageDocterBinding((LinearLayout) rootView, achievements, appBar,
          attention, attentionAll, attentionNumber, back, collapsing, department, description,
          doctorName, fun, funNumber, headImg, hospitalName, more, privateMsg, professionalGood,
          profile, publicAll, publicNumber, readMore, share, social, sole, tab, viewpager);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that catches that type also
    // catches a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
