/*
 * Binds the activity_yellow_vinfo layout. It shares many ids with activity_yellow_vactivity but
 * has only twenty-two child views and no checkbox, button or image ids for department, hospital,
 * post or the opening fields. Each entry point leads to bind, which searches for every id in a
 * fixed order and returns a complete binding only when all are present. On the first missing id it
 * throws an error that names that id.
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

import com.talnoLin.my.R;

public final class ActivityYellowVinfoBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bankCardImg;

  /**
   * Typed only as TextView here, so callers get just the TextView API. An EditText in the layout
   * would still match this field, because EditText is a subclass of TextView.
   */
  @NonNull
  public final TextView bankEt;

  @NonNull
  public final LinearLayout bankNumber;

  @NonNull
  public final LinearLayout department;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final LinearLayout evidence;

  @NonNull
  public final ImageView evidenceImg;

  @NonNull
  public final TextView evidenceType;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final LinearLayout openingBank;

  @NonNull
  public final LinearLayout openingCtiy;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final TextView postTx;

  @NonNull
  public final LinearLayout realName;

  @NonNull
  public final ImageView realNameImg;

  @NonNull
  public final TextView realType;

  @NonNull
  public final TextView selBank;

  @NonNull
  public final TextView selCtiy;

  @NonNull
  public final ImageView toUpload;

  @NonNull
  public final TextView uploadImg;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the lookup order in
   * bind, and each value is stored as given, since bind has already checked them all for null.
   */
  private ActivityYellowVinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bankCardImg, @NonNull TextView bankEt, @NonNull LinearLayout bankNumber,
      @NonNull LinearLayout department, @NonNull TextView departmentName,
      @NonNull LinearLayout evidence, @NonNull ImageView evidenceImg,
      @NonNull TextView evidenceType, @NonNull LinearLayout hospital,
      @NonNull TextView hospitalName, @NonNull LinearLayout openingBank,
      @NonNull LinearLayout openingCtiy, @NonNull LinearLayout post, @NonNull TextView postTx,
      @NonNull LinearLayout realName, @NonNull ImageView realNameImg, @NonNull TextView realType,
      @NonNull TextView selBank, @NonNull TextView selCtiy, @NonNull ImageView toUpload,
      @NonNull TextView uploadImg) {
    this.rootView = rootView;
    this.back = back;
    this.bankCardImg = bankCardImg;
    this.bankEt = bankEt;
    this.bankNumber = bankNumber;
    this.department = department;
    this.departmentName = departmentName;
    this.evidence = evidence;
    this.evidenceImg = evidenceImg;
    this.evidenceType = evidenceType;
    this.hospital = hospital;
    this.hospitalName = hospitalName;
    this.openingBank = openingBank;
    this.openingCtiy = openingCtiy;
    this.post = post;
    this.postTx = postTx;
    this.realName = realName;
    this.realNameImg = realNameImg;
    this.realType = realType;
    this.selBank = selBank;
    this.selCtiy = selCtiy;
    this.toUpload = toUpload;
    this.uploadImg = uploadImg;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than ViewBinding requires, so no cast is
   * needed to use it as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. The root is created
   * without layout params from any container.
   */
  @NonNull
  public static ActivityYellowVinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowVinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; a true here
    // would make it return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_yellow_vinfo, parent, false);
    // The attach is done by hand. A true flag with a null parent would fail at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowVinfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the most recent id tried. Example: if back and bank_card_img are found but
    // bank_et is not, the break leaves id equal to R.id.bank_et, and that name goes into the
    // error.
    missingId: {
      id = R.id.back;
      // The assignment fixes the expected class, so a view with this id of an unrelated class
      // throws a ClassCastException here rather than reaching the missing-id branch.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_card_img;
      LinearLayout bankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImg == null) {
        break missingId;
      }

      id = R.id.bank_et;
      TextView bankEt = ViewBindings.findChildViewById(rootView, id);
      if (bankEt == null) {
        break missingId;
      }

      id = R.id.bank_number;
      LinearLayout bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.department;
      LinearLayout department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.evidence;
      LinearLayout evidence = ViewBindings.findChildViewById(rootView, id);
      if (evidence == null) {
        break missingId;
      }

      id = R.id.evidence_img;
      ImageView evidenceImg = ViewBindings.findChildViewById(rootView, id);
      if (evidenceImg == null) {
        break missingId;
      }

      id = R.id.evidence_type;
      TextView evidenceType = ViewBindings.findChildViewById(rootView, id);
      if (evidenceType == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.opening_bank;
      LinearLayout openingBank = ViewBindings.findChildViewById(rootView, id);
      if (openingBank == null) {
        break missingId;
      }

      id = R.id.opening_ctiy;
      LinearLayout openingCtiy = ViewBindings.findChildViewById(rootView, id);
      if (openingCtiy == null) {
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

      id = R.id.real_name;
      LinearLayout realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_img;
      ImageView realNameImg = ViewBindings.findChildViewById(rootView, id);
      if (realNameImg == null) {
        break missingId;
      }

      id = R.id.real_type;
      TextView realType = ViewBindings.findChildViewById(rootView, id);
      if (realType == null) {
        break missingId;
      }

      id = R.id.sel_bank;
      TextView selBank = ViewBindings.findChildViewById(rootView, id);
      if (selBank == null) {
        break missingId;
      }

      id = R.id.sel_ctiy;
      TextView selCtiy = ViewBindings.findChildViewById(rootView, id);
      if (selCtiy == null) {
        break missingId;
      }

      id = R.id.to_upload;
      ImageView toUpload = ViewBindings.findChildViewById(rootView, id);
      if (toUpload == null) {
        break missingId;
      }

      id = R.id.upload_img;
      TextView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast fails with a
      // ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityYellowVinfoBinding((LinearLayout) rootView, back, bankCardImg, bankEt,
          bankNumber, department, departmentName, evidence, evidenceImg, evidenceType, hospital,
          hospitalName, openingBank, openingCtiy, post, postTx, realName, realNameImg, realType,
          selBank, selCtiy, toUpload, uploadImg);
    }
    // Converts the failing numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding that exists has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
