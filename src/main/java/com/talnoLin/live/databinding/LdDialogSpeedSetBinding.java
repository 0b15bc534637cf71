/*
 * Binds the six views of an inflated layout rooted in a LinearLayout: five TextViews and one
 * ImageView. inflate creates the tree and defers to bind. bind resolves each id and returns the
 * binding only when all six resolve; otherwise it throws a NullPointerException naming the first
 * unresolved id.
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

import com.talnoLin.live.R;

public final class LdDialogSpeedSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn05x;

  @NonNull
  public final TextView btn125x;

  @NonNull
  public final TextView btn15x;

  @NonNull
  public final TextView btn1x;

  @NonNull
  public final TextView btn20x;

  @NonNull
  public final ImageView close;

  private LdDialogSpeedSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btn05x,
      @NonNull TextView btn125x, @NonNull TextView btn15x, @NonNull TextView btn1x,
      @NonNull TextView btn20x, @NonNull ImageView close) {
    this.rootView = rootView;
    this.btn05x = btn05x;
    this.btn125x = btn125x;
    this.btn15x = btn15x;
    this.btn1x = btn1x;
    this.btn20x = btn20x;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDialogSpeedSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDialogSpeedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; only the addView below does. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ld_dialog_speed_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDialogSpeedSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed sequence. For example, with both btn_1_5x and btn_1x
      // missing, the message names btn_1_5x because it is checked first.
      id = R.id.btn_0_5x;
      TextView btn05x = ViewBindings.findChildViewById(rootView, id);
      if (btn05x == null) {
        break missingId;
      }

      id = R.id.btn_1_25x;
      TextView btn125x = ViewBindings.findChildViewById(rootView, id);
      if (btn125x == null) {
        break missingId;
      }

      id = R.id.btn_1_5x;
      TextView btn15x = ViewBindings.findChildViewById(rootView, id);
      if (btn15x == null) {
        break missingId;
      }

      id = R.id.btn_1x;
      TextView btn1x = ViewBindings.findChildViewById(rootView, id);
      if (btn1x == null) {
        break missingId;
      }

      id = R.id.btn_2_0x;
      TextView btn20x = ViewBindings.findChildViewById(rootView, id);
      if (btn20x == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. All five TextViews share a
      // type, so swapping two would compile but bind the wrong views.
      return new LdDialogSpeedSetBinding((LinearLayout) rootView, btn05x, btn125x, btn15x, btn1x,
          btn20x, close);
    }
    // This line is reached only through a break, so id holds whatever the last assignment left.
    // For example, if only close is missing, it holds R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
