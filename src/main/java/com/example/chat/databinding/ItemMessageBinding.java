/*
 * Gives typed access to the item_message layout, whose root is a SwipeMenuLayout from the lib_corn
 * package rather than a LinearLayout. Ten views are found by ID under the root: TextViews, a
 * messageAll LinearLayout, a type GlideImageView and a plain vtips View. The swipeMenu field is
 * not looked up. It is the root itself, so swipeMenu and getRoot() return the same object. inflate
 * builds the tree and passes it to bind, which either fills every field or throws, naming the
 * first ID not found.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chat.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.SwipeMenuLayout;

/**
 * A view binding class for the layout {@code item_message.xml}.
 *
 * This class hold references to all views in the {@code item_message.xml}.
 */
public final class ItemMessageBinding implements ViewBinding {
  /**
   * Same object as swipeMenu; bind stores the root in both fields.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageAll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView readMessage;

  /**
   * Set from the root by a cast, never by an ID lookup, so it cannot trigger the missing-ID error.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView time;

  @NonNull
  public final GlideImageView type;

  /**
   * Typed as a plain View, so it exposes only View methods whatever its element is in the layout.
   */
  @NonNull
  public final View vtips;

  private ItemMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView delete,
      @NonNull TextView department,
      @NonNull TextView message,
      @NonNull LinearLayout messageAll,
      @NonNull TextView name,
      @NonNull TextView post,
      @NonNull TextView readMessage,
      @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView time,
      @NonNull GlideImageView type,
      @NonNull View vtips) {
    this.rootView = rootView;
    this.delete = delete;
    this.department = department;
    this.message = message;
    this.messageAll = messageAll;
    this.name = name;
    this.post = post;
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
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the SwipeMenuLayout root rather than the parent, which
    // bind needs; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it on the first missing view; for example,
    // if name is absent the exception reports R.id.name, and post and later views are not checked.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_all;
      LinearLayout messageAll = ViewBindings.findChildViewById(rootView, id);
      if (messageAll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.read_message;
      TextView readMessage = ViewBindings.findChildViewById(rootView, id);
      if (readMessage == null) {
        break missingId;
      }

      // The root itself is used here, so no lookup or null check takes place. If the root is not a
      // SwipeMenuLayout, this cast throws a ClassCastException before the remaining views are
      // searched.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      GlideImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.vtips;
      View vtips = ViewBindings.findChildViewById(rootView, id);
      if (vtips == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through swipeMenu, as a child field, so both
      // refer to the same instance.
      return new ItemMessageBinding((SwipeMenuLayout) rootView, delete, department, message, messageAll, name, post, readMessage, swipeMenu, time, type, vtips);
    }
    // getResourceName converts the numeric ID into its package-qualified resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
