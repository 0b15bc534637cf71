/*
 * Binds the item_host_user layout: a LinearLayout root holding three required children. bind
 * checks them in order and builds the instance only when all are present; otherwise it throws with
 * the first missing ID.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemHostUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final TextView name;

  /**
   * Called only by bind, after all three lookups succeeded.
   */
  private ItemHostUserBinding(@NonNull LinearLayout rootView, @NonNull TextView hospital,
      @NonNull GlideImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.hospital = hospital;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root view, which bind expects.
    View root = inflater.inflate(R.layout.item_host_user, parent, false);
    // Attaching requires a non-null parent; null here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so it names the failing view after a break.
    missingId: {
      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHostUserBinding((LinearLayout) rootView, hospital, img, name);
    }
    // For example, a layout without img stops after hospital is found, and the thrown message
    // names "<package>:id/img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
