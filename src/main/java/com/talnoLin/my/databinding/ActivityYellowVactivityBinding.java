/*
 * Holds typed references to the views of the activity_yellow_vactivity layout: a LinearLayout root
 * plus thirty-one named child views, among them an editable bank field, a checkbox and a button.
 * Callers either inflate the layout through one of the two inflate methods, which both finish in
 * bind, or pass an already inflated view straight to bind. bind looks up each required id under
 * the root in a fixed order. It either returns a binding with every field filled or throws an
 * error that names the first id it could not find. All fields are final, so a binding keeps
 * pointing at the view objects it was built with.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityYellowVactivityBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept under its LinearLayout type; getRoot is the only method
   * here that reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeAndCertify;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bankCardImg;

  /**
   * Declared as an EditText in this binding, so callers get the editing API; the vinfo binding
   * reads a view with the same id as a plain TextView.
   */
  @NonNull
  public final EditText bankEt;

  @NonNull
  public final LinearLayout bankNumber;

  @NonNull
  public final LinearLayout department;

  @NonNull
  public final ImageView departmentImg;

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
  public final ImageView hospitalImg;

  @NonNull
  public final TextView hospitalName;

  /**
   * The only CheckBox in this binding; callers read its checked state directly, since the binding
   * keeps no copy of it.
   */
  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final LinearLayout openingBank;

  @NonNull
  public final ImageView openingBankImg;

  @NonNull
  public final LinearLayout openingCtiy;

  @NonNull
  public final ImageView openingCtiyImg;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final ImageView postImg;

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
  public final TextView talkerDeal;

  @NonNull
  public final ImageView toUpload;

  @NonNull
  public final TextView uploadImg;

  /**
   * Private, so instances come only from bind. Arguments arrive in the order bind looks them up
   * and are stored without further checks, because bind has already rejected any null.
   */
  private ActivityYellowVactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreeAndCertify, @NonNull LinearLayout agreement, @NonNull ImageView back,
      @NonNull LinearLayout bankCardImg, @NonNull EditText bankEt,
      @NonNull LinearLayout bankNumber, @NonNull LinearLayout department,
      @NonNull ImageView departmentImg, @NonNull TextView departmentName,
      @NonNull LinearLayout evidence, @NonNull ImageView evidenceImg,
      @NonNull TextView evidenceType, @NonNull LinearLayout hospital,
      @NonNull ImageView hospitalImg, @NonNull TextView hospitalName, @NonNull CheckBox isCheck,
      @NonNull LinearLayout openingBank, @NonNull ImageView openingBankImg,
      @NonNull LinearLayout openingCtiy, @NonNull ImageView openingCtiyImg,
      @NonNull LinearLayout post, @NonNull ImageView postImg, @NonNull TextView postTx,
      @NonNull LinearLayout realName, @NonNull ImageView realNameImg, @NonNull TextView realType,
      @NonNull TextView selBank, @NonNull TextView selCtiy, @NonNull TextView talkerDeal,
      @NonNull ImageView toUpload, @NonNull TextView uploadImg) {
    this.rootView = rootView;
    this.agreeAndCertify = agreeAndCertify;
    this.agreement = agreement;
    this.back = back;
    this.bankCardImg = bankCardImg;
    this.bankEt = bankEt;
    this.bankNumber = bankNumber;
    this.department = department;
    this.departmentImg = departmentImg;
    this.departmentName = departmentName;
    this.evidence = evidence;
    this.evidenceImg = evidenceImg;
    this.evidenceType = evidenceType;
    this.hospital = hospital;
    this.hospitalImg = hospitalImg;
    this.hospitalName = hospitalName;
    this.isCheck = isCheck;
    this.openingBank = openingBank;
    this.openingBankImg = openingBankImg;
    this.openingCtiy = openingCtiy;
    this.openingCtiyImg = openingCtiyImg;
    this.post = post;
    this.postImg = postImg;
    this.postTx = postTx;
    this.realName = realName;
    this.realNameImg = realNameImg;
    this.realType = realType;
    this.selBank = selBank;
    this.selCtiy = selCtiy;
    this.talkerDeal = talkerDeal;
    this.toUpload = toUpload;
    this.uploadImg = uploadImg;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers can use the root as
   * a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. With no container, the inflater has nothing to build
   * layout params from, so the root's own layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityYellowVactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowVactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout params
    // and returns the new root itself; with true it would return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_yellow_vactivity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowVactivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so when a break leaves this block, id still holds the id that
    // failed. Example: if agree_and_certify is found but agreement is not, the break leaves id
    // equal to R.id.agreement, the message names that view, and none of the later ids are
    // searched.
    missingId: {
      id = R.id.agree_and_certify;
      // findChildViewById searches the views below rootView, and its result type comes from the
      // assignment. A view with this id but of an unrelated class would therefore fail with a
      // ClassCastException, not a null.
      Button agreeAndCertify = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndCertify == null) {
        break missingId;
      }

      id = R.id.agreement;
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank_card_img;
      LinearLayout bankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImg == null) {
        break missingId;
      }

      // This lookup only succeeds if the view with id bank_et is an EditText or a subclass of it.
      id = R.id.bank_et;
      EditText bankEt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.is_check;
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.opening_bank;
      LinearLayout openingBank = ViewBindings.findChildViewById(rootView, id);
      if (openingBank == null) {
        break missingId;
      }

      id = R.id.opening_bank_img;
      ImageView openingBankImg = ViewBindings.findChildViewById(rootView, id);
      if (openingBankImg == null) {
        break missingId;
      }

      id = R.id.opening_ctiy;
      LinearLayout openingCtiy = ViewBindings.findChildViewById(rootView, id);
      if (openingCtiy == null) {
        break missingId;
      }

      id = R.id.opening_ctiy_img;
      ImageView openingCtiyImg = ViewBindings.findChildViewById(rootView, id);
      if (openingCtiyImg == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.post_img;
      ImageView postImg = ViewBindings.findChildViewById(rootView, id);
      if (postImg == null) {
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

      id = R.id.talker_deal;
      TextView talkerDeal = ViewBindings.findChildViewById(rootView, id);
      if (talkerDeal == null) {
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

      // Reached only when all thirty-one lookups found a view. The cast requires the layout's root
      // element to be a LinearLayout; any other root class throws a ClassCastException here.
      return new ActivityYellowVactivityBinding((LinearLayout) rootView, agreeAndCertify, agreement,
          back, bankCardImg, bankEt, bankNumber, department, departmentImg, departmentName,
          evidence, evidenceImg, evidenceType, hospital, hospitalImg, hospitalName, isCheck,
          openingBank, openingBankImg, openingCtiy, openingCtiyImg, post, postImg, postTx, realName,
          realNameImg, realType, selBank, selCtiy, talkerDeal, toUpload, uploadImg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
