/*
 * Holds typed references to the lc_dialog_select_meet_dialog_layout views: a LinearLayout root, a
 * close ImageView and a RecyclerView. inflate creates the layout and binds it. bind finds both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_dialog_select_meet_dialog_layout.xml
 */
public final class LcDialogSelectMeetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerview;

  private LcDialogSelectMeetDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcDialogSelectMeetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcDialogSelectMeetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent the root takes layout params fitting it, but it is added to the parent only
    // when attachToParent is true; a null parent then throws.
    View root = inflater.inflate(R.layout.lc_dialog_select_meet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcDialogSelectMeetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // close is checked before recyclerview; id tracks the current lookup, so a break reports the
    // first missing id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout, or the cast throws.
      return new LcDialogSelectMeetDialogLayoutBinding((LinearLayout) rootView, close, recyclerview);
    }
    // Example: if recyclerview is missing, id is R.id.recyclerview here, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
