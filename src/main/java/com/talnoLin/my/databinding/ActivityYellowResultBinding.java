/*
 * Binds R.layout.activity_yellow_result to nine typed views, including the fail and succeed
 * LinearLayout sections, under a LinearLayout root. Both inflate methods inflate the layout and
 * give its root to bind, which resolves the nine ids in field order. It builds the binding only if
 * every one exists, and otherwise throws NullPointerException with the first missing id's name.
 */
package com.talnoLin.my.databinding;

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

import com.talnoLin.my.R;

public final class ActivityYellowResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout fail;

  @NonNull
  public final TextView failHint;

  /**
   * failHintBtn is typed TextView; only again and succed are Buttons here.
   */
  @NonNull
  public final TextView failHintBtn;

  @NonNull
  public final TextView failTitle;

  /**
   * succed and succeed are distinct ids: succed is looked up as a Button and succeed as a
   * LinearLayout, so swapping them in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final Button succed;

  @NonNull
  public final LinearLayout succeed;

  @NonNull
  public final TextView title;

  private ActivityYellowResultBinding(@NonNull LinearLayout rootView, @NonNull Button again,
      @NonNull ImageView back, @NonNull LinearLayout fail, @NonNull TextView failHint,
      @NonNull TextView failHintBtn, @NonNull TextView failTitle, @NonNull Button succed,
      @NonNull LinearLayout succeed, @NonNull TextView title) {
    this.rootView = rootView;
    this.again = again;
    this.back = back;
    this.fail = fail;
    this.failHint = failHint;
    this.failHintBtn = failHintBtn;
    this.failTitle = failTitle;
    this.succed = succed;
    this.succeed = succeed;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done afterwards by
    // addView, so bind always receives the layout root; attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_yellow_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order starts with again, not back: if again and back are both absent, the message
      // names again.
      id = R.id.again;
      Button again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fail;
      LinearLayout fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.fail_hint;
      TextView failHint = ViewBindings.findChildViewById(rootView, id);
      if (failHint == null) {
        break missingId;
      }

      id = R.id.fail_hint_btn;
      TextView failHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (failHintBtn == null) {
        break missingId;
      }

      id = R.id.fail_title;
      TextView failTitle = ViewBindings.findChildViewById(rootView, id);
      if (failTitle == null) {
        break missingId;
      }

      id = R.id.succed;
      Button succed = ViewBindings.findChildViewById(rootView, id);
      if (succed == null) {
        break missingId;
      }

      id = R.id.succeed;
      LinearLayout succeed = ViewBindings.findChildViewById(rootView, id);
      if (succeed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine views resolved; the cast requires the layout's top element to be a LinearLayout.
      return new ActivityYellowResultBinding((LinearLayout) rootView, again, back, fail, failHint,
          failHintBtn, failTitle, succed, succeed, title);
    }
    // getResourceName turns the id into its package:id/entry name, for example ending in id/succed
    // when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
