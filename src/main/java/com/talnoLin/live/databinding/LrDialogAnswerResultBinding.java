/*
 * Holds typed references to the five views of the lr_dialog_answer_result layout under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind looks up close,
 * recyclerview and three text views in that order and builds an instance only once all are found.
 */
package com.talnoLin.live.databinding;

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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrDialogAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvTitle;

  private LrDialogAnswerResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerview = recyclerview;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerCount = tvAnswerCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in this method's hands: addView runs only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.lr_dialog_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogAnswerResultBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. When a lookup returns null, the break jumps past the return
    // with id still set to that view, e.g. R.id.tv_answer_count if the first three were found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException.
      return new LrDialogAnswerResultBinding((LinearLayout) rootView, close, recyclerview,
          tvAnswerContent, tvAnswerCount, tvTitle);
    }
    // Builds the message from the resource name of the first missing id; a NullPointerException is
    // thrown instead of returning an incomplete binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
