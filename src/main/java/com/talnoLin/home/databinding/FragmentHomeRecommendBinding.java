/*
 * Binds the image, TabLayout and ViewPager of the fragment_home_recommend layout to typed fields
 * along the same inflate-then-bind path. bind checks the three child ids in order, btn_qrcode,
 * tablayout, then viewpager, and throws a NullPointerException naming the first one not found.
 * Otherwise it builds the binding through the private constructor.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.ViewPager;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnQrcode;

  @NonNull
  public final TabLayout tablayout;

  /**
   * The project's ViewPager from the imported view package, not the androidx one; the view under
   * R.id.viewpager must be of that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnQrcode, @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnQrcode = btnQrcode;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // so bind always sees the layout root itself.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block, and its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_qrcode;
      ImageView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is checked only after all three children were found.
      return new FragmentHomeRecommendBinding((LinearLayout) rootView, btnQrcode, tablayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
