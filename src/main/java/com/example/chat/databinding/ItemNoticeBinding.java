/*
 * Holds typed references to the views of the item_notice layout, so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child under the root, casts the root to SwipeMenuLayout and returns one
 * holder. A missing child ends in a NullPointerException that names its resource. The root is also
 * stored as swipeMenu, so getRoot and swipeMenu return the same object.
 */
package com.example.chat.databinding;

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

import com.example.chat.R;
import com.talnoLin.lib_corn.libs.view.SwipeMenuLayout;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout centerly;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout natice;

  @NonNull
  public final TextView readMessage;

  /**
   * Refers to the root itself, not to a child, because findChildViewById searches only below the
   * root view and could never return it.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView type;

  @NonNull
  public final View vtips;

  private ItemNoticeBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout centerly, @NonNull TextView delete, @NonNull LinearLayout linear,
      @NonNull TextView name, @NonNull RelativeLayout natice, @NonNull TextView readMessage,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView time, @NonNull ImageView type,
      @NonNull View vtips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.centerly = centerly;
    this.delete = delete;
    this.linear = linear;
    this.name = name;
    this.natice = natice;
    this.readMessage = readMessage;
    this.swipeMenu = swipeMenu;
    this.time = time;
    this.type = type;
    this.vtips = vtips;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the inflater returns the layout's own root rather than
    // parent. Passing parent still gives that root layout params suited to the container, and bind
    // always receives the right view.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.centerly;
      LinearLayout centerly = ViewBindings.findChildViewById(rootView, id);
      if (centerly == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.natice;
      RelativeLayout natice = ViewBindings.findChildViewById(rootView, id);
      if (natice == null) {
        break missingId;
      }

      id = R.id.read_message;
      TextView readMessage = ViewBindings.findChildViewById(rootView, id);
      if (readMessage == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type throws ClassCastException
      // here, after the earlier lookups have passed and before time, type and vtips are checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.vtips;
      View vtips = ViewBindings.findChildViewById(rootView, id);
      if (vtips == null) {
        break missingId;
      }

      return new ItemNoticeBinding((SwipeMenuLayout) rootView, arrow, centerly, delete, linear,
          name, natice, readMessage, swipeMenu, time, type, vtips);
    }
    // id still holds the lookup that failed, and getResourceName gives the full package:type/entry
    // name. For example, a row without its time child fails with a message ending in id/time. Only
    // the first missing id in lookup order is reported, so a missing vtips after it goes
    // unnoticed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
