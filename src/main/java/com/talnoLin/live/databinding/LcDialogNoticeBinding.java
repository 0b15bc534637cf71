/*
 * Holds typed references to the views of the lc_dialog_notice layout: a LinearLayout root, a
 * TextView button, a close ImageView, an EditText and a progress TextView. Both inflate methods
 * create the layout and hand its root to bind, which looks up each child by id and builds the
 * holder. bind can also be called on a root inflated elsewhere. All references are final and set
 * once in the private constructor.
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
 * Generated ViewBinding class for lc_dialog_notice.xml
 */
public final class LcDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editNotice;

  @NonNull
  public final TextView tvProgress;

  private LcDialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull ImageView close, @NonNull EditText editNotice, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.close = close;
    this.editNotice = editNotice;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is done by
    // hand below, so attachToParent true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.lc_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcDialogNoticeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves the first missing id here for the
    // message.
    int id;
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

      id = R.id.edit_notice;
      EditText editNotice = ViewBindings.findChildViewById(rootView, id);
      if (editNotice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new LcDialogNoticeBinding((LinearLayout) rootView, btnOk, close, editNotice, tvProgress);
    }
    // Example: if btn_ok is found but close is not, id still holds R.id.close, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
