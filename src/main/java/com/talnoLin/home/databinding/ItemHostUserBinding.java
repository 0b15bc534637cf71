/*
 * Binds the item_host_user layout, exposing its LinearLayout root, the hospital and name TextViews
 * and the img GlideImageView. Inflate builds the view and passes it to bind. Bind looks up the
 * three children one after another and either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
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

  private ItemHostUserBinding(@NonNull LinearLayout rootView, @NonNull TextView hospital,
      @NonNull GlideImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.hospital = hospital;
    this.img = img;
    this.name = name;
  }

  @NonNull
  @Override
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
    // Attach is false here, so the returned view is the layout root. Attaching is done separately
    // with addView, so bind always receives that root.
    View root = inflater.inflate(R.layout.item_host_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.img;
      // The lookup's generic return type is taken from the variable. A view with id img that is
      // not a GlideImageView therefore fails with ClassCastException rather than the missing-view
      // exception.
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHostUserBinding((LinearLayout) rootView, hospital, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
