/*
 * Maps the lr_dialog_inroduce layout onto typed fields for its root and five child views. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds each child by ID in
 * a fixed order and builds the binding, or throws a NullPointerException naming the first ID it
 * could not find.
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

import com.talnoLin.lib_corn.libs.view.ElasticScrollView;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lr_dialog_inroduce.xml.
 */
public final class LrDialogInroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a layout with another root
   * type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView close;

  /**
   * Declared as a TextView, so callers get only TextView methods on it without a cast.
   */
  public final TextView editIntroduce;

  public final LinearLayout llytNull;

  public final ElasticScrollView scrollView;

  public final TextView tvTitle;

  private LrDialogInroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView editIntroduce, @NonNull LinearLayout llytNull,
      @NonNull ElasticScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.editIntroduce = editIntroduce;
    this.llytNull = llytNull;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogInroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogInroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. Attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lr_dialog_inroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogInroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it on the absent view. If scrollView is
    // missing after the three views before it were found, id equals R.id.scrollView.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_introduce;
      TextView editIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.llyt_null;
      LinearLayout llytNull = ViewBindings.findChildViewById(rootView, id);
      if (llytNull == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ElasticScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LrDialogInroduceBinding((LinearLayout) rootView, close, editIntroduce, llytNull,
          scrollView, tvTitle);
    }
    // Reached only through a break. The numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
