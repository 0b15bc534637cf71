/*
 * Inflates or wraps the activity_column_info_meet layout and finds its back and share icons, title
 * text and RecyclerView once, keeping them in final fields. Both inflate overloads end in bind,
 * which checks every view and throws if one is absent, so any binding that exists holds all four.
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
import com.talnoLin.lib_corn.libs.view.RecyclerView;

/**
 * View binding for the activity_column_info_meet layout: a meeting column's title bar with back and
 * share, over the list of its contents.
 */
public final class ActivityColumnInfoMeetBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ActivityColumnInfoMeetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView lv, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.lv = lv;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnInfoMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnInfoMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the view is added by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_column_info_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnInfoMeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so breaking out of this block reports the first view
    // not found; for example a layout without lv throws with that id's resource name in
    // package:id/lv form.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityColumnInfoMeetBinding((LinearLayout) rootView, back, lv, share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
