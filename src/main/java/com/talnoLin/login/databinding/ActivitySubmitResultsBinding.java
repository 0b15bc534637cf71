/*
 * Gives typed access to the activity_submit_results layout's LinearLayout root and its four
 * children. inflate builds the tree and delegates to bind, which looks each child up by id and
 * throws with the first missing id's name.
 */
package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class ActivitySubmitResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView results;

  @NonNull
  public final Button toMain;

  private ActivitySubmitResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ImageView img, @NonNull TextView results, @NonNull Button toMain) {
    this.rootView = rootView;
    this.hint = hint;
    this.img = img;
    this.results = results;
    this.toMain = toMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, because no container
    // exists to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The checks run in the order hint, img, results, to_main. With img and to_main both absent,
    // only img shows in the error.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.to_main;
      Button toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySubmitResultsBinding((LinearLayout) rootView, hint, img, results, toMain);
    }
    // id still holds the failed lookup's value, so the message names the view of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
