/*
 * Holds typed references to the nineteen child views and the LinearLayout root of the
 * activity_others_intro layout. The inflate overloads create the tree and pass it to bind, which
 * looks up every child by id in a fixed order and builds the object only after all nineteen
 * succeed. The first id that is not found ends the lookup with a NullPointerException naming that
 * resource. Two TextView classes are in use: the library's TextView, which is imported, and the
 * platform's, which is written fully qualified where needed. Because of that, a field's declared
 * type decides which class the layout must supply for that id.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.TextView;
import com.talnoLin.my.R;

public final class ActivityOthersIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The imported TextView is the library class, not the platform one, so the layout element for
   * this id must be that class or a subclass of it.
   */
  @NonNull
  public final TextView achievements;

  @NonNull
  public final ImageView back;

  /**
   * Written fully qualified because the simple name TextView already refers to the imported
   * library class in this file.
   */
  @NonNull
  public final android.widget.TextView department;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView doctorName;

  @NonNull
  public final android.widget.TextView educationHint;

  /**
   * One of three RecyclerView fields. The binding only holds these views and sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView educationLv;

  /**
   * Typed as the library's GlideImageView, so the layout element with this id must be that class.
   */
  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final android.widget.TextView hospitalName;

  @NonNull
  public final android.widget.TextView learnHint;

  @NonNull
  public final RecyclerView learnLv;

  @NonNull
  public final ImageView more;

  /**
   * Like achievements, profile and work, this field uses the library TextView, while the hint and
   * name fields use the platform one.
   */
  @NonNull
  public final TextView professionalGood;

  @NonNull
  public final TextView profile;

  @NonNull
  public final ImageView share;

  @NonNull
  public final android.widget.TextView socialHint;

  @NonNull
  public final RecyclerView socialLv;

  @NonNull
  public final android.widget.TextView sole;

  @NonNull
  public final TextView work;

  /**
   * Private, so bind is the only way to create an instance. Its parameter order must stay in step
   * with the argument list bind passes.
   */
  private ActivityOthersIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievements, @NonNull ImageView back,
      @NonNull android.widget.TextView department, @NonNull android.widget.TextView description,
      @NonNull android.widget.TextView doctorName,
      @NonNull android.widget.TextView educationHint, @NonNull RecyclerView educationLv,
      @NonNull GlideImageView headImg, @NonNull android.widget.TextView hospitalName,
      @NonNull android.widget.TextView learnHint,
      @NonNull RecyclerView learnLv, @NonNull ImageView more, @NonNull TextView professionalGood,
      @NonNull TextView profile, @NonNull ImageView share,
      @NonNull android.widget.TextView socialHint,
      @NonNull RecyclerView socialLv, @NonNull android.widget.TextView sole,
      @NonNull TextView work) {
    this.rootView = rootView;
    this.achievements = achievements;
    this.back = back;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.educationHint = educationHint;
    this.educationLv = educationLv;
    this.headImg = headImg;
    this.hospitalName = hospitalName;
    this.learnHint = learnHint;
    this.learnLv = learnLv;
    this.more = more;
    this.professionalGood = professionalGood;
    this.profile = profile;
    this.share = share;
    this.socialHint = socialHint;
    this.socialLv = socialLv;
    this.sole = sole;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOthersIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from the parent. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_others_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthersIntroBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was missing. For
    // example, if the first seven views resolve but head_img does not, head_img is reported and
    // none of the later ids are searched.
    missingId: {
      id = R.id.achievements;
      // findChildViewById is generic, so the declared type here fixes the expected class. If a
      // view with this id exists but has another class, the assignment throws ClassCastException
      // rather than reaching the missing-view path.
      TextView achievements = ViewBindings.findChildViewById(rootView, id);
      if (achievements == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.department;
      // The lookup succeeds only if the view with this id is a platform TextView or a subclass of
      // it.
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

      id = R.id.education_hint;
      android.widget.TextView educationHint = ViewBindings.findChildViewById(rootView, id);
      if (educationHint == null) {
        break missingId;
      }

      id = R.id.education_lv;
      RecyclerView educationLv = ViewBindings.findChildViewById(rootView, id);
      if (educationLv == null) {
        break missingId;
      }

      id = R.id.head_img;
      // A null result here is treated like any other missing required view: control breaks to the
      // exception below.
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      android.widget.TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.learn_hint;
      android.widget.TextView learnHint = ViewBindings.findChildViewById(rootView, id);
      if (learnHint == null) {
        break missingId;
      }

      id = R.id.learn_lv;
      // The second RecyclerView, looked up between learn_hint and more; socialLv follows the same
      // pattern further down.
      RecyclerView learnLv = ViewBindings.findChildViewById(rootView, id);
      if (learnLv == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.social_hint;
      android.widget.TextView socialHint = ViewBindings.findChildViewById(rootView, id);
      if (socialHint == null) {
        break missingId;
      }

      id = R.id.social_lv;
      RecyclerView socialLv = ViewBindings.findChildViewById(rootView, id);
      if (socialLv == null) {
        break missingId;
      }

      id = R.id.sole;
      android.widget.TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // All nineteen views are passed positionally in the constructor's parameter order. Swapping
      // two that share a type would compile but bind the wrong views. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new ActivityOthersIntroBinding((LinearLayout) rootView, achievements, back, department,
          description, doctorName, educationHint, educationLv, headImg, hospitalName, learnHint,
          learnLv, more, professionalGood, profile, share, socialHint, socialLv, sole, work);
    }
    // getResourceName resolves the numeric id to its full resource name for the message, and this
    // lookup is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
