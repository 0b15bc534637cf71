/*
 * Turns the column_list_itme layout into a holder of seven child views: the cover image, the
 * status block with its icon and text, and three text views, each looked up once per inflation. It
 * suits list cells: inflate with a parent and attachToParent false gives the cell the parent's
 * layout params without adding it, and bind can wrap a recycled view again. bind fails at once
 * with the missing id rather than leaving a null field.
 */
package com.example.meet.databinding;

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

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * View binding for the column_list_itme layout: one cell of the column grid (cover, state badge,
 * name, intro and the "more" link).
 */
public final class ColumnListItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's GlideImageView, so the view found at img_live_cover must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GlideImageView imgLiveCover;

  /**
   * liveStatus is the container, but statusImg and statusTx are looked up from the root, not from
   * inside it, so the first match for each id in the whole cell is taken.
   */
  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView title;

  private ColumnListItmeBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imgLiveCover, @NonNull LinearLayout liveStatus,
      @NonNull TextView more, @NonNull TextView msg, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgLiveCover = imgLiveCover;
    this.liveStatus = liveStatus;
    this.more = more;
    this.msg = msg;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_list_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnListItmeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups in the constructor's argument order; each assigns id before searching so a
    // break names the view that failed, e.g. a cell lacking status_tx reports status_tx even
    // though the four before it were found.
    missingId: {
      id = R.id.img_live_cover;
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.live_status;
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tx;
      TextView statusTx = ViewBindings.findChildViewById(rootView, id);
      if (statusTx == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the binding is null.
      return new ColumnListItmeBinding((LinearLayout) rootView, imgLiveCover, liveStatus, more, msg,
          statusImg, statusTx, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
