/*
 * Binds the views of R.layout.activity_real_name to typed, final fields so callers can reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also be called directly on a root View inflated elsewhere. bind looks up
 * each child id in a fixed order and stops at the first one that is absent, reporting its resource
 * name. If all are present it passes every view to the private constructor. The resulting object
 * holds only these view references and never reassigns them after construction.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

/**
 * Every field is final and non-null once bind has returned, because bind throws before
 * construction if any lookup fails.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * The root the caller handed to bind, cast to LinearLayout. It is not found by id lookup, so it
   * has no entry in the missing-id checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout cardNumber;

  @NonNull
  public final Button confirm;

  @NonNull
  public final FrameLayout finish0;

  @NonNull
  public final FrameLayout finish1;

  @NonNull
  public final FrameLayout finish2;

  @NonNull
  public final FrameLayout finish3;

  @NonNull
  public final LinearLayout finishFail;

  @NonNull
  public final LinearLayout finishStep;

  @NonNull
  public final LinearLayout finishSucceed;

  @NonNull
  public final ImageView frontImg;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final EditText nameTx;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final ImageView noFinish0;

  @NonNull
  public final ImageView noFinish1;

  @NonNull
  public final ImageView noFinish2;

  @NonNull
  public final ImageView noFinish3;

  /**
   * Typed EditText here, while ActivityRealNameInfoBinding binds the same number_tx id (and
   * name_tx) as TextView. Each binding follows its own layout, so the two are not interchangeable.
   */
  @NonNull
  public final EditText numberTx;

  @NonNull
  public final LinearLayout oneStep;

  @NonNull
  public final LinearLayout plan;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout scanBack;

  @NonNull
  public final LinearLayout scanFront;

  @NonNull
  public final Button succed;

  @NonNull
  public final LinearLayout teoStep;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final LinearLayout threeStep;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout uploadBack;

  @NonNull
  public final ImageView uploadBackImg;

  @NonNull
  public final LinearLayout uploadFront;

  @NonNull
  public final ImageView uploadFrontImg;

  @NonNull
  public final LinearLayout uploadImg;

  @NonNull
  public final TextView uploadImgHint;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given
   * without checking them, relying on bind having rejected every null first. The argument order
   * must match bind's call exactly: many parameters share a type, so a swap would still compile.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backImg, @NonNull Button cancel, @NonNull LinearLayout cardNumber,
      @NonNull Button confirm, @NonNull FrameLayout finish0, @NonNull FrameLayout finish1,
      @NonNull FrameLayout finish2, @NonNull FrameLayout finish3, @NonNull LinearLayout finishFail,
      @NonNull LinearLayout finishStep, @NonNull LinearLayout finishSucceed,
      @NonNull ImageView frontImg, @NonNull TextView hintTx, @NonNull LinearLayout name,
      @NonNull EditText nameTx, @NonNull Button nextStep, @NonNull ImageView noFinish0,
      @NonNull ImageView noFinish1, @NonNull ImageView noFinish2, @NonNull ImageView noFinish3,
      @NonNull EditText numberTx, @NonNull LinearLayout oneStep, @NonNull LinearLayout plan,
      @NonNull ProgressBar progress, @NonNull LinearLayout scanBack,
      @NonNull LinearLayout scanFront, @NonNull Button succed, @NonNull LinearLayout teoStep,
      @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull LinearLayout threeStep, @NonNull TextView titleName,
      @NonNull LinearLayout uploadBack, @NonNull ImageView uploadBackImg,
      @NonNull LinearLayout uploadFront, @NonNull ImageView uploadFrontImg,
      @NonNull LinearLayout uploadImg, @NonNull TextView uploadImgHint) {
    this.rootView = rootView;
    this.back = back;
    this.backImg = backImg;
    this.cancel = cancel;
    this.cardNumber = cardNumber;
    this.confirm = confirm;
    this.finish0 = finish0;
    this.finish1 = finish1;
    this.finish2 = finish2;
    this.finish3 = finish3;
    this.finishFail = finishFail;
    this.finishStep = finishStep;
    this.finishSucceed = finishSucceed;
    this.frontImg = frontImg;
    this.hintTx = hintTx;
    this.name = name;
    this.nameTx = nameTx;
    this.nextStep = nextStep;
    this.noFinish0 = noFinish0;
    this.noFinish1 = noFinish1;
    this.noFinish2 = noFinish2;
    this.noFinish3 = noFinish3;
    this.numberTx = numberTx;
    this.oneStep = oneStep;
    this.plan = plan;
    this.progress = progress;
    this.scanBack = scanBack;
    this.scanFront = scanFront;
    this.succed = succed;
    this.teoStep = teoStep;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.threeStep = threeStep;
    this.titleName = titleName;
    this.uploadBack = uploadBack;
    this.uploadBackImg = uploadBackImg;
    this.uploadFront = uploadFront;
    this.uploadFrontImg = uploadFrontImg;
    this.uploadImg = uploadImg;
    this.uploadImgHint = uploadImgHint;
  }

  /**
   * Returns the same object bind received as rootView. For a binding made by inflate, this is the
   * inflated view, already added to the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent the inflater has nothing to
   * build layout params from, so layout_ attributes on the layout's root element are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the root's layout_ attributes become LayoutParams of the parent's type, and
    // the returned view is the layout's own root. Inflating with attach true would return parent
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the children of rootView but not
   * rootView itself. Throws NullPointerException naming the first missing id. Throws
   * ClassCastException if rootView is not a LinearLayout or a found view's class does not match
   * its field.
   */
  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so only one id is ever reported. For
      // example, with cancel and confirm both absent, the error names cancel because its check
      // runs first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_number;
      LinearLayout cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.finish0;
      FrameLayout finish0 = ViewBindings.findChildViewById(rootView, id);
      if (finish0 == null) {
        break missingId;
      }

      id = R.id.finish1;
      FrameLayout finish1 = ViewBindings.findChildViewById(rootView, id);
      if (finish1 == null) {
        break missingId;
      }

      id = R.id.finish2;
      FrameLayout finish2 = ViewBindings.findChildViewById(rootView, id);
      if (finish2 == null) {
        break missingId;
      }

      id = R.id.finish3;
      FrameLayout finish3 = ViewBindings.findChildViewById(rootView, id);
      if (finish3 == null) {
        break missingId;
      }

      id = R.id.finish_fail;
      LinearLayout finishFail = ViewBindings.findChildViewById(rootView, id);
      if (finishFail == null) {
        break missingId;
      }

      id = R.id.finish_step;
      LinearLayout finishStep = ViewBindings.findChildViewById(rootView, id);
      if (finishStep == null) {
        break missingId;
      }

      id = R.id.finish_succeed;
      LinearLayout finishSucceed = ViewBindings.findChildViewById(rootView, id);
      if (finishSucceed == null) {
        break missingId;
      }

      id = R.id.front_img;
      ImageView frontImg = ViewBindings.findChildViewById(rootView, id);
      if (frontImg == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tx;
      EditText nameTx = ViewBindings.findChildViewById(rootView, id);
      if (nameTx == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast to ImageView on this assignment. A
      // view of another class under no_finish0 therefore throws ClassCastException here instead of
      // breaking out; the same holds for every lookup in this block.
      id = R.id.no_finish0;
      ImageView noFinish0 = ViewBindings.findChildViewById(rootView, id);
      if (noFinish0 == null) {
        break missingId;
      }

      id = R.id.no_finish1;
      ImageView noFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (noFinish1 == null) {
        break missingId;
      }

      id = R.id.no_finish2;
      ImageView noFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (noFinish2 == null) {
        break missingId;
      }

      id = R.id.no_finish3;
      ImageView noFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (noFinish3 == null) {
        break missingId;
      }

      id = R.id.number_tx;
      EditText numberTx = ViewBindings.findChildViewById(rootView, id);
      if (numberTx == null) {
        break missingId;
      }

      id = R.id.one_step;
      LinearLayout oneStep = ViewBindings.findChildViewById(rootView, id);
      if (oneStep == null) {
        break missingId;
      }

      id = R.id.plan;
      LinearLayout plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scan_back;
      LinearLayout scanBack = ViewBindings.findChildViewById(rootView, id);
      if (scanBack == null) {
        break missingId;
      }

      id = R.id.scan_front;
      LinearLayout scanFront = ViewBindings.findChildViewById(rootView, id);
      if (scanFront == null) {
        break missingId;
      }

      id = R.id.succed;
      Button succed = ViewBindings.findChildViewById(rootView, id);
      if (succed == null) {
        break missingId;
      }

      id = R.id.teo_step;
      LinearLayout teoStep = ViewBindings.findChildViewById(rootView, id);
      if (teoStep == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.three_step;
      LinearLayout threeStep = ViewBindings.findChildViewById(rootView, id);
      if (threeStep == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.upload_back;
      LinearLayout uploadBack = ViewBindings.findChildViewById(rootView, id);
      if (uploadBack == null) {
        break missingId;
      }

      id = R.id.upload_back_img;
      ImageView uploadBackImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadBackImg == null) {
        break missingId;
      }

      id = R.id.upload_front;
      LinearLayout uploadFront = ViewBindings.findChildViewById(rootView, id);
      if (uploadFront == null) {
        break missingId;
      }

      id = R.id.upload_front_img;
      ImageView uploadFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontImg == null) {
        break missingId;
      }

      id = R.id.upload_img;
      LinearLayout uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_img_hint;
      TextView uploadImgHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgHint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise. The arguments follow
      // the constructor's parameter order.
      return new ActivityRealNameBinding((LinearLayout) rootView, back, backImg, cancel, cardNumber,
          confirm, finish0, finish1, finish2, finish3, finishFail, finishStep, finishSucceed,
          frontImg, hintTx, name, nameTx, nextStep, noFinish0, noFinish1, noFinish2, noFinish3,
          numberTx, oneStep, plan, progress, scanBack, scanFront, succed, teoStep, text0, text1,
          text2, text3, threeStep, titleName, uploadBack, uploadBackImg, uploadFront, uploadFrontImg,
          uploadImg, uploadImgHint);
    }
    // Reached only by a break, so id is the one lookup that returned null. getResourceName turns
    // it back into a name of the form package:id/entry; for example, a missing confirm view yields
    // a message ending in :id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so a caller handling a missing view must catch that type;
    // no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
