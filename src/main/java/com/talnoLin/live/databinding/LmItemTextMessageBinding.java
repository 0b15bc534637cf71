/*
 * Binds the text message list item: a name label, a message view of type QMUISpanTouchFixTextView,
 * and an identity label that the layout may leave out. inflate creates the layout and passes the
 * root to bind, which resolves the views by id. tvMessage and tvName are required and throw when
 * absent, while tvIdentity is simply left null. The structure matches the image message binding
 * except for the message view's type.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class LmItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no tv_identity view; check before setting text.
   */
  @Nullable
  public final TextView tvIdentity;

  /**
   * The message view is this subclass of TextView rather than a plain TextView.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  @NonNull
  public final TextView tvName;

  private LmItemTextMessageBinding(@NonNull LinearLayout rootView, @Nullable TextView tvIdentity,
      @NonNull QMUISpanTouchFixTextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lm_item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemTextMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // tvIdentity is optional.
    int id;
    missingId: {
      id = R.id.tv_identity;
      // Not checked for null, so a missing identity view never ends binding; its id is replaced by
      // the next assignment.
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_message;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; tvIdentity may be passed as null.
      return new LmItemTextMessageBinding((LinearLayout) rootView, tvIdentity, tvMessage, tvName);
    }
    // On this path id is either tv_message or tv_name, the only required lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
