/*
 * Binds the screen_time_layout resource, whose root must be a LinearLayout, to eight child views:
 * two Buttons, two FrameLayouts, two TextViews, an ImageView and a RecyclerView. Views come from
 * inflate, which passes the new tree to bind, or from a direct call to bind on an existing root.
 * bind finds the ids in a fixed order and stops at the first one missing, so the object only
 * exists once every field can be filled.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;

public final class ScreenTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final FrameLayout end;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView liveStyle;

  @NonNull
  public final Button reset;

  @NonNull
  public final FrameLayout start;

  @NonNull
  public final TextView startTime;

  private ScreenTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button confirm, @NonNull FrameLayout end, @NonNull TextView endTime,
      @NonNull RecyclerView liveStyle, @NonNull Button reset, @NonNull FrameLayout start,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.end = end;
    this.endTime = endTime;
    this.liveStyle = liveStyle;
    this.reset = reset;
    this.start = start;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.screen_time_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it identifies the missing view. The order
    // runs back, confirm, end, end_time, live_style, reset, start, start_time, so if end and
    // start_time are both missing, end is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.end;
      FrameLayout end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.live_style;
      RecyclerView liveStyle = ViewBindings.findChildViewById(rootView, id);
      if (liveStyle == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.start;
      // Found the same way as end; the two frame views are independent lookups with no required
      // relation between them.
      FrameLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ScreenTimeLayoutBinding((LinearLayout) rootView, back, confirm, end, endTime,
          liveStyle, reset, start, startTime);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
