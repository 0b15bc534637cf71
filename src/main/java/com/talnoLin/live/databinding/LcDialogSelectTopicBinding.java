/*
 * Holds typed references to the lc_dialog_select_topic layout: a LinearLayout root, a right
 * TextView button, a close ImageView, an EditText, a RecyclerView, and progress and title
 * TextViews. The inflate methods create the layout and give its root to bind, which resolves all
 * six children in a fixed order. The first one not found aborts the bind with a
 * NullPointerException naming it. Once built, every reference is final, so the holder stays tied
 * to the views it was bound with.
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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_dialog_select_topic.xml
 */
public final class LcDialogSelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editCustom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private LcDialogSelectTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight, @NonNull ImageView close, @NonNull EditText editCustom, @NonNull RecyclerView recyclerview, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.close = close;
    this.editCustom = editCustom;
    this.recyclerview = recyclerview;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcDialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcDialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at inflate time; attaching is a separate step below,
    // taken only when attachToParent is true, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.lc_dialog_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcDialogSelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup: btn_right, close, edit_custom, recyclerview, tv_progress, tv_title. id is
    // set before each one, so a break leaves the failing id behind for the message.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_custom;
      EditText editCustom = ViewBindings.findChildViewById(rootView, id);
      if (editCustom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The project's RecyclerView type is expected under this id; a view of another class throws
      // a ClassCastException on assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // Only reached when all six lookups succeeded; the root is cast to LinearLayout, and any
      // other root type throws a ClassCastException.
      return new LcDialogSelectTopicBinding((LinearLayout) rootView, btnRight, close, editCustom, recyclerview, tvProgress, tvTitle);
    }
    // Example: if the first four views exist but tv_progress does not, the loop breaks with id
    // equal to R.id.tv_progress, and the message names that resource; tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
