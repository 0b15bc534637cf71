/*
 * Wraps the activity_select_area layout so its root LinearLayout and four children are held as
 * fields. Inflating through either inflate method ends in bind, which locates the four children
 * and builds the instance only when all are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivitySelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button finish;

  @NonNull
  public final RecyclerView recommendAreasLv;

  @NonNull
  public final TextView yourDefaultDomain;

  /**
   * Private, so every instance has first passed the checks in bind.
   */
  private ActivitySelectAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button finish, @NonNull RecyclerView recommendAreasLv,
      @NonNull TextView yourDefaultDomain) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.recommendAreasLv = recommendAreasLv;
    this.yourDefaultDomain = yourDefaultDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order back, finish, recommend_areas_lv, your_default_domain. A
    // layout missing only your_default_domain passes three checks and then breaks out with id set
    // to R.id.your_default_domain.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.recommend_areas_lv;
      RecyclerView recommendAreasLv = ViewBindings.findChildViewById(rootView, id);
      if (recommendAreasLv == null) {
        break missingId;
      }

      id = R.id.your_default_domain;
      TextView yourDefaultDomain = ViewBindings.findChildViewById(rootView, id);
      if (yourDefaultDomain == null) {
        break missingId;
      }

      return new ActivitySelectAreaBinding((LinearLayout) rootView, back, finish, recommendAreasLv,
          yourDefaultDomain);
    }
    // Converts the remembered id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
