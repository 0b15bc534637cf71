/*
 * Gives typed access to the views of the item_data_centre_live layout: a LinearLayout root with
 * twelve required descendants, among them a GlideImageView and the endTime LinearLayout. inflate
 * builds the tree unattached, optionally adds it to the parent, and hands the root to bind. bind
 * finds each descendant by id in a fixed order and either returns a binding holding all of them or
 * throws on the first one absent. Every field is final and set once in the private constructor, so
 * a binding stays tied to the single view tree it was built from.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class ItemDataCentreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView averageTime;

  /**
   * A LinearLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final TextView evenTimeHint;

  @NonNull
  public final TextView evenTimeNum;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemDataCentreLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView allTime,
      @NonNull TextView averageTime, @NonNull LinearLayout endTime,
      @NonNull TextView evenTimeHint, @NonNull TextView evenTimeNum, @NonNull GlideImageView img,
      @NonNull TextView likeNum, @NonNull TextView onlineNum, @NonNull TextView peopleNum,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.averageTime = averageTime;
    this.endTime = endTime;
    this.evenTimeHint = evenTimeHint;
    this.evenTimeNum = evenTimeNum;
    this.img = img;
    this.likeNum = likeNum;
    this.onlineNum = onlineNum;
    this.peopleNum = peopleNum;
    this.time = time;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until some container adds it.
   */
  @NonNull
  public static ItemDataCentreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCentreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent, while
    // attachment happens only through the explicit addView; a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_data_centre_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCentreLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit: a null result breaks out with id still set to
    // the view being sought, and the code after the block reports it.
    missingId: {
      id = R.id.all_time;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.average_time;
      TextView averageTime = ViewBindings.findChildViewById(rootView, id);
      if (averageTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      LinearLayout endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.even_time_hint;
      TextView evenTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (evenTimeHint == null) {
        break missingId;
      }

      id = R.id.even_time_num;
      TextView evenTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (evenTimeNum == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is typed by the variable it is assigned to, so an id that matches a view of
      // another class fails with ClassCastException instead of yielding null.
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.online_num;
      TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
      if (onlineNum == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeed; the root is then cast, so a root that is not a
      // LinearLayout throws ClassCastException even when every id resolved.
      return new ItemDataCentreLiveBinding((LinearLayout) rootView, allTime, averageTime, endTime,
          evenTimeHint, evenTimeNum, img, likeNum, onlineNum, peopleNum, time, title, topic);
    }
    // If both title and topic are missing, title is searched first, so the message names title and
    // topic is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
