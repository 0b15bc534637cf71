/*
 * View binding for lc_activity_kv_select: bind finds four required children (btn_ok, image,
 * recyclerview, title_tx_back) under a LinearLayout root and stores them in final fields, or
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.talnoLin.live.databinding;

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

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_activity_kv_select.xml
 */
public final class LcActivityKvSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * GlideImageView and RecyclerView are the classes imported from the lib_corn libs packages.
   */
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView titleTxBack;

  private LcActivityKvSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull GlideImageView image, @NonNull RecyclerView recyclerview, @NonNull ImageView titleTxBack) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.image = image;
    this.recyclerview = recyclerview;
    this.titleTxBack = titleTxBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcActivityKvSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcActivityKvSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.lc_activity_kv_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcActivityKvSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order; a view that is not found breaks out to the throw below with
    // its id still in id.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image;
      GlideImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LcActivityKvSelectBinding((LinearLayout) rootView, btnOk, image, recyclerview, titleTxBack);
    }
    // getResourceName gives the package:type/entry form, such as package:id/image when image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
