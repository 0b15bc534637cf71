/*
 * Gives typed access to the views of the item_column_live layout, one instance per inflated or
 * already-built item view. Both inflate overloads end in bind, which checks the nine required
 * child IDs in order and throws naming the first one absent. Only after every check passes does
 * the private constructor store the views, so all fields are non-null.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemColumnLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imgLiveCover;

  @NonNull
  public final TextView isOrder;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout timeAll;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after each lookup returned non-null; the arguments arrive in the
   * declared field order.
   */
  private ItemColumnLiveBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView imgLiveCover,
      @NonNull TextView isOrder, @NonNull LinearLayout liveStatus, @NonNull TextView statusHint,
      @NonNull ImageView statusImg, @NonNull TextView statusTx, @NonNull TextView time,
      @NonNull FrameLayout timeAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgLiveCover = imgLiveCover;
    this.isOrder = isOrder;
    this.liveStatus = liveStatus;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.timeAll = timeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the item's own root; with true, inflate would return the
    // parent and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.item_column_live, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that failed.
    missingId: {
      id = R.id.img_live_cover;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment, because the type comes from the variable.
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.isOrder;
      TextView isOrder = ViewBindings.findChildViewById(rootView, id);
      if (isOrder == null) {
        break missingId;
      }

      id = R.id.live_status;
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.status_hint;
      TextView statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_all;
      FrameLayout timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails even though every child was
      // found.
      return new ItemColumnLiveBinding((LinearLayout) rootView, imgLiveCover, isOrder, liveStatus,
          statusHint, statusImg, statusTx, time, timeAll, title);
    }
    // Worked case: if time is found but time_all is not, id holds R.id.time_all, and the message
    // names that resource in its full "<package>:id/time_all" form. Later IDs such as title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
