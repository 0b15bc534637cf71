/*
 * Gives typed access to the ld_dialog_open_type layout: a LinearLayout root holding four
 * TextViews, btnClose, btnRelease, btnTest and tvDes. inflate builds the tree and hands it to
 * bind, which finds all four by id, in that order, before calling the private constructor, and
 * throws naming the first id it cannot find.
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

public final class LdDialogOpenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are TextViews, so an id that resolves to a view that is not a TextView makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRelease;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView tvDes;

  private LdDialogOpenTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnRelease, @NonNull TextView btnTest, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRelease = btnRelease;
    this.btnTest = btnTest;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDialogOpenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDialogOpenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.ld_dialog_open_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDialogOpenTypeBinding bind(@NonNull View rootView) {
    int id;
    // If btn_test is missing, btn_close and btn_release are already found, tv_des is never
    // searched, and id still holds R.id.btn_test when the break lands after this block.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_release;
      TextView btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_test;
      TextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new LdDialogOpenTypeBinding((LinearLayout) rootView, btnClose, btnRelease, btnTest,
          tvDes);
    }
    // The message carries the resource name of that id, so in the example above it names btn_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
