/*
 * Binds a join message item whose whole layout is a single TextView. bind needs no id lookup: it
 * casts the root and stores the same object as both rootView and tvMessage, so text set through
 * either refers to one view.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;

public final class LmItemJionMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Both arguments are the same instance when built by bind.
   */
  private LmItemJionMessageBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemJionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemJionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after the
    // unattached inflate.
    View root = inflater.inflate(R.layout.lm_item_jion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemJionMessageBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named exception before the cast; a root that is not a
    // TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the message view, so no child search is needed.
    TextView tvMessage = (TextView) rootView;

    return new LmItemJionMessageBinding((TextView) rootView, tvMessage);
  }
}
