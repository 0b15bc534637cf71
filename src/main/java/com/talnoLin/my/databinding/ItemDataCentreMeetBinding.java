/*
 * Wraps the item_data_centre_meet layout, a LinearLayout root with nine required descendants, in a
 * binding whose fields are the found views. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent on request, and then calls bind. bind searches for each id
 * in turn and builds the binding only when all nine are present; otherwise it throws, naming the
 * first id it could not find.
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

public final class ItemDataCentreMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView averageTime;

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

  private ItemDataCentreMeetBinding(@NonNull LinearLayout rootView, @NonNull TextView allTime,
      @NonNull TextView averageTime, @NonNull GlideImageView img, @NonNull TextView likeNum,
      @NonNull TextView onlineNum, @NonNull TextView peopleNum, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.averageTime = averageTime;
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

  @NonNull
  public static ItemDataCentreMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached tree whose root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCentreMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes the layout params, and the
    // addView below does the attaching, so parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_data_centre_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCentreMeetBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so that, after a break, it still names the view that was
    // missing rather than the last one found.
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

      id = R.id.img;
      // The lookup is typed by the variable, so a view with this id that is not a GlideImageView
      // raises ClassCastException rather than returning null.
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

      // Only reached when all nine lookups returned views; the cast of the root also requires it
      // to be a LinearLayout.
      return new ItemDataCentreMeetBinding((LinearLayout) rootView, allTime, averageTime, img,
          likeNum, onlineNum, peopleNum, time, title, topic);
    }
    // For example, a layout lacking like_num breaks at that check with id set to R.id.like_num,
    // and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
