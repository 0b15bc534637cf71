/*
 * Gives typed access to the three text views of the ld_item_record_list layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and pass it to bind. bind checks the
 * three ids in order and builds the binding only when all are found; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LdItemRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRecordDuration;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordTimeInterval;

  private LdItemRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRecordDuration, @NonNull TextView tvRecordName,
      @NonNull TextView tvRecordTimeInterval) {
    this.rootView = rootView;
    this.tvRecordDuration = tvRecordDuration;
    this.tvRecordName = tvRecordName;
    this.tvRecordTimeInterval = tvRecordTimeInterval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root and not the parent is returned. Attaching
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ld_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdItemRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_record_duration;
      TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_time_interval;
      TextView tvRecordTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeInterval == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the root to be a
      // RelativeLayout.
      return new LdItemRecordListBinding((RelativeLayout) rootView, tvRecordDuration, tvRecordName,
          tvRecordTimeInterval);
    }
    // For example, if only tv_record_name is missing, id was last set to that id, and the message
    // ends with its full name in the form package:id/tv_record_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
