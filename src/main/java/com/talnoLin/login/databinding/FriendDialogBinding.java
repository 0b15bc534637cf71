/*
 * Holds the root and eight children of the friend_dialog layout as typed final fields. inflate
 * creates the view tree and passes it to bind, and bind fetches each child by resource id before
 * calling the private constructor. If a lookup returns null, bind stops there and throws with the
 * resource name of that id, so a partly built binding is never returned.
 */
package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class FriendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This list uses the AndroidX RecyclerView, unlike the lib_corn list in
   * ActivitySelectHospitalBinding.
   */
  @NonNull
  public final RecyclerView addressBookFriendList;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final Button finish;

  @NonNull
  public final LinearLayout focus;

  @NonNull
  public final LinearLayout nullHint;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout unableHint;

  private FriendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressBookFriendList, @NonNull ImageView cancelBtn,
      @NonNull Button finish, @NonNull LinearLayout focus, @NonNull LinearLayout nullHint,
      @NonNull CheckBox radioBtn, @NonNull TextView titleName, @NonNull LinearLayout unableHint) {
    this.rootView = rootView;
    this.addressBookFriendList = addressBookFriendList;
    this.cancelBtn = cancelBtn;
    this.finish = finish;
    this.focus = focus;
    this.nullHint = nullHint;
    this.radioBtn = radioBtn;
    this.titleName = titleName;
    this.unableHint = unableHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so any layout_ sizes on the root are dropped until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to parent while the attach
    // is decided separately.
    View root = inflater.inflate(R.layout.friend_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this add throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The eight lookups run in field order, and the first null ends the block. For example, if
    // null_hint and unable_hint are both absent, only null_hint is reported.
    missingId: {
      id = R.id.address_book_friend_list;
      RecyclerView addressBookFriendList = ViewBindings.findChildViewById(rootView, id);
      if (addressBookFriendList == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.focus;
      LinearLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.null_hint;
      LinearLayout nullHint = ViewBindings.findChildViewById(rootView, id);
      if (nullHint == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      // The found view is cast to CheckBox on assignment, so a view of another class under
      // radio_btn throws ClassCastException instead of taking the missing-view path.
      CheckBox radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.unable_hint;
      LinearLayout unableHint = ViewBindings.findChildViewById(rootView, id);
      if (unableHint == null) {
        break missingId;
      }

      // All eight children were found; the root cast throws if the layout root is not a
      // LinearLayout.
      return new FriendDialogBinding((LinearLayout) rootView, addressBookFriendList, cancelBtn,
          finish, focus, nullHint, radioBtn, titleName, unableHint);
    }
    // Resolves the saved numeric id to a package:id/entry name, so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
