/*
 * Wraps lc_fragment_select_live_type, exposing one TextView, two ImageViews and two
 * RelativeLayouts plus the root LinearLayout. inflate creates the tree and hands its root to bind;
 * bind checks btn_next, type1_select, type2_select, type_live and type_meet in that order and
 * throws on the first one absent, so any binding it returns has all five references set. Nothing
 * beyond these final view references is stored.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LcFragmentSelectLiveTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView type1Select;

  @NonNull
  public final ImageView type2Select;

  @NonNull
  public final RelativeLayout typeLive;

  @NonNull
  public final RelativeLayout typeMeet;

  private LcFragmentSelectLiveTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView type1Select, @NonNull ImageView type2Select,
      @NonNull RelativeLayout typeLive, @NonNull RelativeLayout typeMeet) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.type1Select = type1Select;
    this.type2Select = type2Select;
    this.typeLive = typeLive;
    this.typeMeet = typeMeet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcFragmentSelectLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcFragmentSelectLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.lc_fragment_select_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcFragmentSelectLiveTypeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if type_live is missing, btn_next, type1_select and type2_select are found, id is
    // left as R.id.type_live, the exception message ends with id/type_live, and type_meet is never
    // searched.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.type1_select;
      ImageView type1Select = ViewBindings.findChildViewById(rootView, id);
      if (type1Select == null) {
        break missingId;
      }

      id = R.id.type2_select;
      ImageView type2Select = ViewBindings.findChildViewById(rootView, id);
      if (type2Select == null) {
        break missingId;
      }

      id = R.id.type_live;
      RelativeLayout typeLive = ViewBindings.findChildViewById(rootView, id);
      if (typeLive == null) {
        break missingId;
      }

      id = R.id.type_meet;
      RelativeLayout typeMeet = ViewBindings.findChildViewById(rootView, id);
      if (typeMeet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new LcFragmentSelectLiveTypeBinding((LinearLayout) rootView, btnNext, type1Select,
          type2Select, typeLive, typeMeet);
    }
    // Turns the last assigned id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
