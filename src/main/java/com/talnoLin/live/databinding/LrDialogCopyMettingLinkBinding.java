/*
 * Holds typed references to the three text views of the lr_dialog_copy_metting_link layout under a
 * LinearLayout root. inflate builds the tree, and bind resolves tv_cancel, tv_copy_guest_link and
 * tv_copy_host_link before constructing the binding.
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

public final class LrDialogCopyMettingLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyGuestLink;

  @NonNull
  public final TextView tvCopyHostLink;

  private LrDialogCopyMettingLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCopyGuestLink,
      @NonNull TextView tvCopyHostLink) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCopyGuestLink = tvCopyGuestLink;
    this.tvCopyHostLink = tvCopyHostLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogCopyMettingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogCopyMettingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_dialog_copy_metting_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogCopyMettingLinkBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break reports the first of the three that is absent, e.g.
    // R.id.tv_copy_guest_link when tv_cancel was found.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy_guest_link;
      TextView tvCopyGuestLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyGuestLink == null) {
        break missingId;
      }

      id = R.id.tv_copy_host_link;
      TextView tvCopyHostLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyHostLink == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LrDialogCopyMettingLinkBinding((LinearLayout) rootView, tvCancel, tvCopyGuestLink,
          tvCopyHostLink);
    }
    // Turns the id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
