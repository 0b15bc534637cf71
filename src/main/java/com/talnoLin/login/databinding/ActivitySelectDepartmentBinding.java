package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class ActivitySelectDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView exitHint;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so the only instances come from bind after every lookup has returned non-null.
   */
  private ActivitySelectDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearImg, @NonNull ImageView exitBtn, @NonNull TextView exitHint,
      @NonNull RecyclerView lv, @NonNull ImageView searchBtn, @NonNull EditText searchEt,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.exitBtn = exitBtn;
    this.exitHint = exitHint;
    this.lv = lv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the root; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDepartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order sets which id is reported. With clear_img present but exit_btn and title_name both
    // missing, the break happens at exit_btn, so title_name is never checked.
    missingId: {
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_hint;
      TextView exitHint = ViewBindings.findChildViewById(rootView, id);
      if (exitHint == null) {
        break missingId;
      }

      id = R.id.lv;
      // The lookup is unchecked: if the view carrying this id is not a RecyclerView, a
      // ClassCastException is thrown at this assignment rather than a break.
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivitySelectDepartmentBinding((LinearLayout) rootView, clearImg, exitBtn,
          exitHint, lv, searchBtn, searchEt, titleName);
    }
    // The message uses the full resource name of the id left by the failed check, ending in
    // id/exit_btn in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
