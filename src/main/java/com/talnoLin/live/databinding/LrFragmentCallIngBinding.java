/*
 * Gives typed access to layout lr_fragment_call_ing, whose root is a RelativeLayout rather than
 * the LinearLayout of the other bindings. It holds a LinearLayout at btn_bottom, two TextViews, a
 * LinearLayout at llyt_null and a lib_corn RecyclerView. bind resolves all five in a fixed order
 * and returns a complete binding, or throws naming the first one absent.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrFragmentCallIngBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final TextView btnMuteAll;

  @NonNull
  public final TextView btnStopCallAll;

  @NonNull
  public final LinearLayout llytNull;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only bind constructs this, after each of the five children has been found.
   */
  private LrFragmentCallIngBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBottom, @NonNull TextView btnMuteAll,
      @NonNull TextView btnStopCallAll, @NonNull LinearLayout llytNull,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnMuteAll = btnMuteAll;
    this.btnStopCallAll = btnStopCallAll;
    this.llytNull = llytNull;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrFragmentCallIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrFragmentCallIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root comes back; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lr_fragment_call_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_bottom, btn_mute_all, btn_stop_call_all, llyt_null, recyclerview. For example, a
   * layout missing only recyclerview passes four checks and then fails with id equal to
   * R.id.recyclerview.
   */
  @NonNull
  public static LrFragmentCallIngBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      LinearLayout btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_mute_all;
      TextView btnMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAll == null) {
        break missingId;
      }

      id = R.id.btn_stop_call_all;
      TextView btnStopCallAll = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCallAll == null) {
        break missingId;
      }

      id = R.id.llyt_null;
      LinearLayout llytNull = ViewBindings.findChildViewById(rootView, id);
      if (llytNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so inflating a layout whose root is a LinearLayout would throw
      // ClassCastException here.
      return new LrFragmentCallIngBinding((RelativeLayout) rootView, btnBottom, btnMuteAll,
          btnStopCallAll, llytNull, recyclerview);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
