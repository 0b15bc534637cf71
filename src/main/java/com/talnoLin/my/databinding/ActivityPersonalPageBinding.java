/*
 * Wraps the view tree of the activity_personal_page layout, whose root must be a FrameLayout, and
 * holds typed, final references to twenty-seven of its descendant views. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree straight to bind. bind resolves every ID in a fixed order and calls the private
 * constructor only once all of them were found, so a returned binding never holds a null field.
 * The binding keeps no other state; the views belong to the tree it was built from.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.my.R;

/**
 * Declared final with only a private constructor, so instances come from bind alone, either
 * directly or through inflate.
 */
public final class ActivityPersonalPageBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and handed out through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addIntro;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout attentionAll;

  @NonNull
  public final TextView attentionNumber;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  /**
   * Declared with the lib_corn TextView class, not android.widget.TextView, because the imports
   * already give the short name TextView to the platform class; bind uses the same full name.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView doctor;

  @NonNull
  public final LinearLayout doctorAll;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout fun;

  @NonNull
  public final TextView funNumber;

  /**
   * bind casts the view found under head_img to this lib_corn class, so a layout that puts another
   * view class under that ID makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView major;

  @NonNull
  public final LinearLayout publicAll;

  @NonNull
  public final TextView publicNumber;

  @NonNull
  public final LinearLayout readMore;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sole;

  @NonNull
  public final LinearLayout staff;

  /**
   * Refers to the lib_corn SwipeRefreshLayout imported above, not the androidx class with the same
   * simple name; viewpager below is likewise the lib_corn ViewPager.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind after every lookup succeeded; arguments come in the same order as the
   * fields and are stored as plain references.
   */
  private ActivityPersonalPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addIntro, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout attentionAll, @NonNull TextView attentionNumber,
      @NonNull ImageView back, @NonNull TextView department, @NonNull TextView description,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView doctor, @NonNull LinearLayout doctorAll,
      @NonNull TextView doctorName,
      @NonNull ImageView edit, @NonNull LinearLayout fun, @NonNull TextView funNumber,
      @NonNull GlideImageView headImg, @NonNull TextView hospitalName, @NonNull TextView idNumber,
      @NonNull TextView major, @NonNull LinearLayout publicAll, @NonNull TextView publicNumber,
      @NonNull LinearLayout readMore, @NonNull TextView school, @NonNull ImageView share,
      @NonNull TextView sole, @NonNull LinearLayout staff, @NonNull SwipeRefreshLayout swipe,
      @NonNull TabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addIntro = addIntro;
    this.appBar = appBar;
    this.attentionAll = attentionAll;
    this.attentionNumber = attentionNumber;
    this.back = back;
    this.department = department;
    this.description = description;
    this.doctor = doctor;
    this.doctorAll = doctorAll;
    this.doctorName = doctorName;
    this.edit = edit;
    this.fun = fun;
    this.funNumber = funNumber;
    this.headImg = headImg;
    this.hospitalName = hospitalName;
    this.idNumber = idNumber;
    this.major = major;
    this.publicAll = publicAll;
    this.publicNumber = publicNumber;
    this.readMore = readMore;
    this.school = school;
    this.share = share;
    this.sole = sole;
    this.staff = staff;
    this.swipe = swipe;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not parent; a
    // non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_personal_page, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; the block cannot be
    // left any other way because it ends in a return.
    missingId: {
      id = R.id.add_intro;
      // findChildViewById searches the views below rootView and returns null when none has the ID;
      // a non-null result is cast to the declared variable type.
      LinearLayout addIntro = ViewBindings.findChildViewById(rootView, id);
      if (addIntro == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attention_all;
      LinearLayout attentionAll = ViewBindings.findChildViewById(rootView, id);
      if (attentionAll == null) {
        break missingId;
      }

      id = R.id.attention_number;
      TextView attentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (attentionNumber == null) {
        break missingId;
      }

      // Example: if the layout has add_intro through attention_number but no back, the four
      // earlier checks pass, id is set to R.id.back here, the null test breaks, and the thrown
      // message ends with a name of the form package:id/back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doctor;
      com.talnoLin.lib_corn.libs.view.TextView doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.doctor_all;
      LinearLayout doctorAll = ViewBindings.findChildViewById(rootView, id);
      if (doctorAll == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fun;
      LinearLayout fun = ViewBindings.findChildViewById(rootView, id);
      if (fun == null) {
        break missingId;
      }

      id = R.id.fun_number;
      TextView funNumber = ViewBindings.findChildViewById(rootView, id);
      if (funNumber == null) {
        break missingId;
      }

      id = R.id.head_img;
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.public_all;
      LinearLayout publicAll = ViewBindings.findChildViewById(rootView, id);
      if (publicAll == null) {
        break missingId;
      }

      id = R.id.public_number;
      TextView publicNumber = ViewBindings.findChildViewById(rootView, id);
      if (publicNumber == null) {
        break missingId;
      }

      id = R.id.read_more;
      LinearLayout readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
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

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.staff;
      LinearLayout staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      // The cast throws ClassCastException if rootView is not a FrameLayout, and does so only
      // after all twenty-seven lookups have succeeded.
      return new ActivityPersonalPageBinding((FrameLayout) rootView, addIntro, appBar, attentionAll,
          attentionNumber, back, department, description, doctor, doctorAll, doctorName, edit, fun,
          funNumber, headImg, hospitalName, idNumber, major, publicAll, publicNumber, readMore,
          school, share, sole, staff, swipe, tab, viewpager);
    }
    // getResourceName turns the last assigned id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing was dereferenced, so
    // code that guards a call to bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
