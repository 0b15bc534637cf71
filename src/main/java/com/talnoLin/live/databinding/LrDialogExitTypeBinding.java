/*
 * Maps the lr_dialog_exit_type layout onto typed fields for its root, five TextViews and two
 * LinearLayouts. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * finds the seven children by ID in a fixed order and gives them, with the root, to the private
 * constructor. The first ID it cannot find ends the lookups with a NullPointerException naming
 * that ID.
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

/**
 * Generated ViewBinding class for lr_dialog_exit_type.xml.
 */
public final class LrDialogExitTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a layout with a different
   * root type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * 主持人/联席群主
   */
  public final TextView btnCancel;

  /**
   * 主持人/联席群主
   */
  public final TextView btnCancel1;

  /**
   * 直播员工的三种样式
   */
  public final TextView btnEnd;

  /**
   * 直播员工的三种样式
   */
  public final TextView btnEnd2;

  public final TextView btnExit;

  public final LinearLayout llytStyle1;

  public final LinearLayout llytStyle2;

  private LrDialogExitTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCancel1, @NonNull TextView btnEnd, @NonNull TextView btnEnd2,
      @NonNull TextView btnExit, @NonNull LinearLayout llytStyle1,
      @NonNull LinearLayout llytStyle2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancel1 = btnCancel1;
    this.btnEnd = btnEnd;
    this.btnEnd2 = btnEnd2;
    this.btnExit = btnExit;
    this.llytStyle1 = llytStyle1;
    this.llytStyle2 = llytStyle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogExitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogExitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout parameters for that parent without attaching the
    // view. Attaching, when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_dialog_exit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogExitTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. If btn_end2 is
    // missing while the three views before it exist, id equals R.id.btn_end2 at the throw.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel1;
      TextView btnCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel1 == null) {
        break missingId;
      }

      id = R.id.btn_end;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_end2;
      TextView btnEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd2 == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.llyt_style1;
      LinearLayout llytStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (llytStyle1 == null) {
        break missingId;
      }

      id = R.id.llyt_style2;
      LinearLayout llytStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (llytStyle2 == null) {
        break missingId;
      }

      return new LrDialogExitTypeBinding((LinearLayout) rootView, btnCancel, btnCancel1, btnEnd,
          btnEnd2, btnExit, llytStyle1, llytStyle2);
    }
    // Only a break reaches here, since the block otherwise returns. The ID becomes its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
