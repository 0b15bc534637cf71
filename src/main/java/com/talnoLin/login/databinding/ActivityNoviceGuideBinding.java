package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class ActivityNoviceGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressBookFriendList;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final Button finish;

  @NonNull
  public final LinearLayout focus;

  @NonNull
  public final Button lastStep;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever widget carries ll_bar, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final LinearLayout nullHint;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final RecyclerView recommendAreasLv;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout unableHint;

  @NonNull
  public final LinearLayout vp;

  @NonNull
  public final LinearLayout vp2;

  @NonNull
  public final TextView yourDefaultDomain;

  /**
   * Private, so every instance comes from bind after all fifteen non-null checks pass; the fields
   * are final and always point to the views found in that tree.
   */
  private ActivityNoviceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressBookFriendList, @NonNull ImageView cancelBtn,
      @NonNull Button finish, @NonNull LinearLayout focus, @NonNull Button lastStep,
      @NonNull View llBar, @NonNull Button nextStep, @NonNull LinearLayout nullHint,
      @NonNull CheckBox radioBtn, @NonNull RecyclerView recommendAreasLv,
      @NonNull TextView titleName, @NonNull LinearLayout unableHint, @NonNull LinearLayout vp,
      @NonNull LinearLayout vp2, @NonNull TextView yourDefaultDomain) {
    this.rootView = rootView;
    this.addressBookFriendList = addressBookFriendList;
    this.cancelBtn = cancelBtn;
    this.finish = finish;
    this.focus = focus;
    this.lastStep = lastStep;
    this.llBar = llBar;
    this.nextStep = nextStep;
    this.nullHint = nullHint;
    this.radioBtn = radioBtn;
    this.recommendAreasLv = recommendAreasLv;
    this.titleName = titleName;
    this.unableHint = unableHint;
    this.vp = vp;
    this.vp2 = vp2;
    this.yourDefaultDomain = yourDefaultDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens below, and it requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the constructor's parameter order. If both finish and vp2 are absent, the
    // check on finish breaks first, so the error names finish.
    missingId: {
      id = R.id.address_book_friend_list;
      // The generic lookup is unchecked: if the view with this id is not a RecyclerView, a
      // ClassCastException is thrown at this assignment rather than the missing-view error.
      RecyclerView addressBookFriendList = ViewBindings.findChildViewById(rootView, id);
      if (addressBookFriendList == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.focus;
      LinearLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.last_step;
      Button lastStep = ViewBindings.findChildViewById(rootView, id);
      if (lastStep == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.null_hint;
      LinearLayout nullHint = ViewBindings.findChildViewById(rootView, id);
      if (nullHint == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      CheckBox radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.recommend_areas_lv;
      RecyclerView recommendAreasLv = ViewBindings.findChildViewById(rootView, id);
      if (recommendAreasLv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.unable_hint;
      LinearLayout unableHint = ViewBindings.findChildViewById(rootView, id);
      if (unableHint == null) {
        break missingId;
      }

      id = R.id.vp;
      LinearLayout vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp2;
      LinearLayout vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.your_default_domain;
      TextView yourDefaultDomain = ViewBindings.findChildViewById(rootView, id);
      if (yourDefaultDomain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityNoviceGuideBinding((LinearLayout) rootView, addressBookFriendList,
          cancelBtn, finish, focus, lastStep, llBar, nextStep, nullHint, radioBtn,
          recommendAreasLv, titleName, unableHint, vp, vp2, yourDefaultDomain);
    }
    // The message carries the full resource name of the first absent id, ending in id/ followed by
    // that id, for example id/finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
