/*
 * Gives typed access to the two TextView children of an inflated layout rooted in a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child id and either returns a binding holding them or throws naming the first id it could not
 * find.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LdDialogRankListExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final TextView tvDes;

  private LdDialogRankListExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIKnow, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDialogRankListExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDialogRankListExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Attaching happens through
    // addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.ld_dialog_rank_list_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDialogRankListExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_i_know;
      TextView btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new LdDialogRankListExplainBinding((LinearLayout) rootView, btnIKnow, tvDes);
    }
    // id keeps the value set before the failed lookup. For example, if btn_i_know is found but
    // tv_des is not, the message names tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
