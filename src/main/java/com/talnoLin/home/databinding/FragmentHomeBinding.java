/*
 * Binds the home fragment layout. inflate creates the view tree and passes it to bind, which
 * resolves three required children by id in a fixed order (btn_publish, ll_bar, viewpager) and
 * stores them with the root LinearLayout. Binding either returns an object whose view fields are
 * all non-null or throws naming the first id it could not find.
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

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.ViewPager;

/**
 * Binding for R.layout.fragment_home: the home tab's status-bar strip, its page pager and the publish button.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPublish, @NonNull LinearLayout llBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.llBar = llBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attach is forced to false. A
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the id just searched, so the throw below
    // reports that view and skips later lookups. For example, a layout lacking both ll_bar and
    // viewpager reports only ll_bar.
    missingId: {
      id = R.id.btn_publish;
      ImageView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is typed as the lib_corn ViewPager, so the view with this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnPublish, llBar, viewpager);
    }
    // getResourceName gives the id's package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
