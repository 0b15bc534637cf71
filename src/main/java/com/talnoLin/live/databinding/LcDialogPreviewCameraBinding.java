/*
 * Holds typed references to the lc_dialog_preview_camera layout: a LinearLayout root, two TextView
 * buttons and a CameraPreview. The inflate methods build the layout and pass its root to bind.
 * bind checks the three children in order and fails on the first one that is absent. Fields are
 * final and fixed at construction.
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

import com.talnoLin.live.sdk.agora.view.CameraPreview;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_dialog_preview_camera.xml
 */
public final class LcDialogPreviewCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CameraPreview previewView;

  private LcDialogPreviewCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CameraPreview previewView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcDialogPreviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcDialogPreviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params that fit it; the root is attached by hand
    // only when asked, so attachToParent true with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.lc_dialog_preview_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcDialogPreviewCameraBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // The lookup is generic, so the found view is taken as a CameraPreview; a view of another
      // type under this id fails here with a ClassCastException.
      CameraPreview previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new LcDialogPreviewCameraBinding((LinearLayout) rootView, btnCancel, btnOk, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with btn_cancel and btn_ok present but no preview_view, the message names the
    // preview_view resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
