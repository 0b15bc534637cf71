/*
 * Binds the activity_basic_information layout, a LinearLayout root with 26 required children. The
 * children are row containers such as head, name, department and hospital, plus the texts and
 * images inside them. inflate creates the hierarchy from the layout resource and hands the root to
 * bind. bind resolves the children one by one and either returns a fully populated, immutable
 * instance or throws NullPointerException naming the first missing id. Because every field is
 * checked, a layout that drops or renames any of these ids fails at bind time rather than later
 * when a field is used.
 */
package com.talnoLin.my.databinding;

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

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class ActivityBasicInformationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type comes from the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout department;

  @NonNull
  public final ImageView departmentImg;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final LinearLayout doctor;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final LinearLayout head;

  /**
   * Declared as GlideImageView, so the view under head_img must be that class; a plain ImageView
   * there fails with ClassCastException during bind.
   */
  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final TextView headImgStatus;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final ImageView hospitalImg;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final LinearLayout intro;

  @NonNull
  public final TextView major;

  /**
   * The row container name and the text nameText are separate required views with separate ids.
   */
  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final TextView postTx;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout signature;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final LinearLayout staff;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order here must match the call at the end of bind.
   */
  private ActivityBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout area, @NonNull TextView areaName, @NonNull ImageView back,
      @NonNull LinearLayout department, @NonNull ImageView departmentImg,
      @NonNull TextView departmentName, @NonNull LinearLayout doctor, @NonNull TextView email,
      @NonNull ImageView emailImg, @NonNull LinearLayout head, @NonNull GlideImageView headImg,
      @NonNull TextView headImgStatus, @NonNull LinearLayout hospital,
      @NonNull ImageView hospitalImg, @NonNull TextView hospitalName, @NonNull TextView idNumber,
      @NonNull LinearLayout intro, @NonNull TextView major, @NonNull LinearLayout name,
      @NonNull TextView nameText, @NonNull LinearLayout post, @NonNull TextView postTx,
      @NonNull TextView school, @NonNull LinearLayout signature, @NonNull TextView signatureText,
      @NonNull LinearLayout staff) {
    this.rootView = rootView;
    this.area = area;
    this.areaName = areaName;
    this.back = back;
    this.department = department;
    this.departmentImg = departmentImg;
    this.departmentName = departmentName;
    this.doctor = doctor;
    this.email = email;
    this.emailImg = emailImg;
    this.head = head;
    this.headImg = headImg;
    this.headImgStatus = headImgStatus;
    this.hospital = hospital;
    this.hospitalImg = hospitalImg;
    this.hospitalName = hospitalName;
    this.idNumber = idNumber;
    this.intro = intro;
    this.major = major;
    this.name = name;
    this.nameText = nameText;
    this.post = post;
    this.postTx = postTx;
    this.school = school;
    this.signature = signature;
    this.signatureText = signatureText;
    this.staff = staff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root instead of the parent. The
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so the id left after a break is the first missing
    // view in this order, from area through staff. For example, if area, area_name and back exist
    // but department does not, the message names department and no later id is checked.
    missingId: {
      id = R.id.area;
      LinearLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.department;
      LinearLayout department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_img;
      ImageView departmentImg = ViewBindings.findChildViewById(rootView, id);
      if (departmentImg == null) {
        break missingId;
      }

      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.doctor;
      LinearLayout doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The lookup result is cast to the variable's type on assignment, so a view of another class
      // under a correct id throws ClassCastException rather than reaching the missing-id path.
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_status;
      TextView headImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (headImgStatus == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_img;
      ImageView hospitalImg = ViewBindings.findChildViewById(rootView, id);
      if (hospitalImg == null) {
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

      id = R.id.intro;
      LinearLayout intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post_tx;
      TextView postTx = ViewBindings.findChildViewById(rootView, id);
      if (postTx == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.signature;
      LinearLayout signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_text;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      id = R.id.staff;
      LinearLayout staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityBasicInformationBinding((LinearLayout) rootView, area, areaName, back,
          department, departmentImg, departmentName, doctor, email, emailImg, head, headImg,
          headImgStatus, hospital, hospitalImg, hospitalName, idNumber, intro, major, name,
          nameText, post, postTx, school, signature, signatureText, staff);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
