/*
 * Binds the screen_time_layout resource, exposing two FrameLayouts, two TextViews, an androidx
 * RecyclerView, an ImageView and two Buttons under a LinearLayout root. Creation goes through
 * inflate, which delegates to bind, or directly through bind on an already inflated tree. bind
 * fetches the eight children in turn and builds the binding only once all of them are present.
 */
package com.talnoLin.home.databinding;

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

import com.talnoLin.home.R;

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
    // Delegates with a null parent and no attaching, so the returned root is standalone and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. With true, the inflater would return
    // parent rather than the layout root, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.screen_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next. A break skips the constructor and lands on
    // the exception, with id still holding the value of the lookup that failed.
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
      FrameLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind throws a ClassCastException if handed a
      // tree whose root is another type, even when all eight children exist.
      return new ScreenTimeLayoutBinding((LinearLayout) rootView, back, confirm, end, endTime,
          liveStyle, reset, start, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
