/*
 * Wraps the lr_dialog_interaction layout so callers reach its root LinearLayout and four child
 * views as typed fields. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each child and only then calls the private constructor, so a binding never holds a
 * null field.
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

import com.talnoLin.live.R;

public final class LrDialogInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final LinearLayout lvAnswer;

  @NonNull
  public final LinearLayout lvSignin;

  @NonNull
  public final LinearLayout lvVote;

  private LrDialogInteractionBinding(@NonNull LinearLayout rootView, @NonNull ImageView close1,
      @NonNull LinearLayout lvAnswer, @NonNull LinearLayout lvSignin,
      @NonNull LinearLayout lvVote) {
    this.rootView = rootView;
    this.close1 = close1;
    this.lvAnswer = lvAnswer;
    this.lvSignin = lvSignin;
    this.lvVote = lvVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. The attach happens below
    // and only on request, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lr_dialog_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the missing view. For example, if
    // close1 and lv_answer are found but lv_signin is not, the message reports lv_signin's
    // resource name.
    missingId: {
      id = R.id.close1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.lv_answer;
      LinearLayout lvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lvAnswer == null) {
        break missingId;
      }

      id = R.id.lv_signin;
      LinearLayout lvSignin = ViewBindings.findChildViewById(rootView, id);
      if (lvSignin == null) {
        break missingId;
      }

      id = R.id.lv_vote;
      LinearLayout lvVote = ViewBindings.findChildViewById(rootView, id);
      if (lvVote == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LrDialogInteractionBinding((LinearLayout) rootView, close1, lvAnswer, lvSignin,
          lvVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
