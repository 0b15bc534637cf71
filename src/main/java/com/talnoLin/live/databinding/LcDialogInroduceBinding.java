/*
 * View binding for lc_dialog_inroduce: bind looks up five required children (btn_ok, close,
 * edit_introduce, tv_progress, tv_title) under a LinearLayout root and keeps them in final fields;
 * a child that is not found stops binding with a NullPointerException carrying its resource name.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_dialog_inroduce.xml
 */
public final class LcDialogInroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView close;

  /**
   * The only EditText here, bound from R.id.edit_introduce.
   */
  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LcDialogInroduceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull ImageView close, @NonNull EditText editIntroduce, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.close = close;
    this.editIntroduce = editIntroduce;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcDialogInroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcDialogInroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens afterwards through
    // addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lc_dialog_inroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcDialogInroduceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_ok, close, edit_introduce, tv_progress, tv_title; a break skips the return
    // and lands on the throw with id set to the one that failed.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_introduce;
      EditText editIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LcDialogInroduceBinding((LinearLayout) rootView, btnOk, close, editIntroduce, tvProgress, tvTitle);
    }
    // For example, without tv_progress the message gives its full resource name, in the form
    // package:id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
