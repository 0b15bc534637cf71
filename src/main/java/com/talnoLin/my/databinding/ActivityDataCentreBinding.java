/*
 * Binds the activity_data_centre layout to typed fields. inflate builds the tree and hands the
 * root to bind. bind resolves each child id in alphabetical order of field name, stopping at the
 * first absent one and throwing with its resource name. Many fields come in pairs: a LinearLayout
 * such as averageLiveDuration and a TextView with the same name plus Num. bind requires both
 * members of every pair, as well as the two RecyclerViews, both dataNull containers and both hint
 * texts. A returned object therefore has every field set, and the fields are final, so they never
 * change.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.my.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot, while callers reach the
 * children through the public final fields.
 */
public final class ActivityDataCentreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From here through averagePlaybackTimeNum, each LinearLayout is followed by its Num TextView.
   * The holder keeps both, so callers can reach the container and its text separately.
   */
  @NonNull
  public final LinearLayout averageLiveDuration;

  @NonNull
  public final TextView averageLiveDurationNum;

  @NonNull
  public final LinearLayout averageLivePeople;

  @NonNull
  public final TextView averageLivePeopleNum;

  @NonNull
  public final LinearLayout averageLiveTime;

  @NonNull
  public final TextView averageLiveTimeNum;

  @NonNull
  public final LinearLayout averagePlaybackPeople;

  @NonNull
  public final TextView averagePlaybackPeopleNum;

  @NonNull
  public final LinearLayout averagePlaybackTime;

  @NonNull
  public final TextView averagePlaybackTimeNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cover;

  @NonNull
  public final TextView coverNum;

  /**
   * dataNull and dataNull2 are distinct ids, and both must exist in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final LinearLayout dataNull2;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout evenWheat;

  @NonNull
  public final TextView evenWheatNum;

  @NonNull
  public final LinearLayout highest;

  @NonNull
  public final TextView highestNum;

  /**
   * hintTx and hintTx2 are likewise separate required ids, looked up one after the other in bind.
   */
  @NonNull
  public final TextView hintTx;

  @NonNull
  public final TextView hintTx2;

  @NonNull
  public final TextView live;

  /**
   * liveLv and meetLv use the lib_corn RecyclerView type. findChildViewById casts to it, so a
   * plain AndroidX RecyclerView under these ids would throw ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView liveLv;

  @NonNull
  public final TextView meet;

  @NonNull
  public final RecyclerView meetLv;

  @NonNull
  public final ImageView problem;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final LinearLayout session;

  @NonNull
  public final TextView sessionNum;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout time;

  /**
   * Arguments are positional and many share a type (LinearLayout or TextView). A reordered
   * argument in bind still compiles but puts a view in the wrong field, so this order must match
   * the call in bind exactly.
   */
  private ActivityDataCentreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout averageLiveDuration, @NonNull TextView averageLiveDurationNum,
      @NonNull LinearLayout averageLivePeople, @NonNull TextView averageLivePeopleNum,
      @NonNull LinearLayout averageLiveTime, @NonNull TextView averageLiveTimeNum,
      @NonNull LinearLayout averagePlaybackPeople, @NonNull TextView averagePlaybackPeopleNum,
      @NonNull LinearLayout averagePlaybackTime, @NonNull TextView averagePlaybackTimeNum,
      @NonNull ImageView back, @NonNull LinearLayout cover, @NonNull TextView coverNum,
      @NonNull LinearLayout dataNull, @NonNull LinearLayout dataNull2, @NonNull TextView endTime,
      @NonNull LinearLayout evenWheat, @NonNull TextView evenWheatNum,
      @NonNull LinearLayout highest, @NonNull TextView highestNum, @NonNull TextView hintTx,
      @NonNull TextView hintTx2, @NonNull TextView live, @NonNull RecyclerView liveLv,
      @NonNull TextView meet, @NonNull RecyclerView meetLv, @NonNull ImageView problem,
      @NonNull TextView seeAll, @NonNull LinearLayout session, @NonNull TextView sessionNum,
      @NonNull TextView startTime, @NonNull LinearLayout time) {
    this.rootView = rootView;
    this.averageLiveDuration = averageLiveDuration;
    this.averageLiveDurationNum = averageLiveDurationNum;
    this.averageLivePeople = averageLivePeople;
    this.averageLivePeopleNum = averageLivePeopleNum;
    this.averageLiveTime = averageLiveTime;
    this.averageLiveTimeNum = averageLiveTimeNum;
    this.averagePlaybackPeople = averagePlaybackPeople;
    this.averagePlaybackPeopleNum = averagePlaybackPeopleNum;
    this.averagePlaybackTime = averagePlaybackTime;
    this.averagePlaybackTimeNum = averagePlaybackTimeNum;
    this.back = back;
    this.cover = cover;
    this.coverNum = coverNum;
    this.dataNull = dataNull;
    this.dataNull2 = dataNull2;
    this.endTime = endTime;
    this.evenWheat = evenWheat;
    this.evenWheatNum = evenWheatNum;
    this.highest = highest;
    this.highestNum = highestNum;
    this.hintTx = hintTx;
    this.hintTx2 = hintTx2;
    this.live = live;
    this.liveLv = liveLv;
    this.meet = meet;
    this.meetLv = meetLv;
    this.problem = problem;
    this.seeAll = seeAll;
    this.session = session;
    this.sessionNum = sessionNum;
    this.startTime = startTime;
    this.time = time;
  }

  /**
   * Returns the same view that was passed to bind, so every bound field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for building layout params; attaching is done below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so both inflate overloads fail the same way bind does when an id
    // is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityDataCentreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path below,
    // instead of repeating the throw for each view.
    missingId: {
      // Lookups run in alphabetical field order, which decides which id is reported when several
      // are missing. Adding a view means adding its field, constructor parameter, assignment,
      // lookup here and argument in the return call.
      id = R.id.average_live_duration;
      LinearLayout averageLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (averageLiveDuration == null) {
        break missingId;
      }

      id = R.id.average_live_duration_num;
      TextView averageLiveDurationNum = ViewBindings.findChildViewById(rootView, id);
      if (averageLiveDurationNum == null) {
        break missingId;
      }

      id = R.id.average_live_people;
      LinearLayout averageLivePeople = ViewBindings.findChildViewById(rootView, id);
      if (averageLivePeople == null) {
        break missingId;
      }

      id = R.id.average_live_people_num;
      TextView averageLivePeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (averageLivePeopleNum == null) {
        break missingId;
      }

      id = R.id.average_live_time;
      LinearLayout averageLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (averageLiveTime == null) {
        break missingId;
      }

      id = R.id.average_live_time_num;
      TextView averageLiveTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (averageLiveTimeNum == null) {
        break missingId;
      }

      id = R.id.average_playback_people;
      LinearLayout averagePlaybackPeople = ViewBindings.findChildViewById(rootView, id);
      if (averagePlaybackPeople == null) {
        break missingId;
      }

      id = R.id.average_playback_people_num;
      TextView averagePlaybackPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (averagePlaybackPeopleNum == null) {
        break missingId;
      }

      id = R.id.average_playback_time;
      LinearLayout averagePlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (averagePlaybackTime == null) {
        break missingId;
      }

      id = R.id.average_playback_time_num;
      TextView averagePlaybackTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (averagePlaybackTimeNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      LinearLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_num;
      TextView coverNum = ViewBindings.findChildViewById(rootView, id);
      if (coverNum == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.data_null2;
      LinearLayout dataNull2 = ViewBindings.findChildViewById(rootView, id);
      if (dataNull2 == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.even_wheat;
      LinearLayout evenWheat = ViewBindings.findChildViewById(rootView, id);
      if (evenWheat == null) {
        break missingId;
      }

      id = R.id.even_wheat_num;
      TextView evenWheatNum = ViewBindings.findChildViewById(rootView, id);
      if (evenWheatNum == null) {
        break missingId;
      }

      id = R.id.highest;
      LinearLayout highest = ViewBindings.findChildViewById(rootView, id);
      if (highest == null) {
        break missingId;
      }

      id = R.id.highest_num;
      TextView highestNum = ViewBindings.findChildViewById(rootView, id);
      if (highestNum == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.hint_tx2;
      TextView hintTx2 = ViewBindings.findChildViewById(rootView, id);
      if (hintTx2 == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.live_lv;
      RecyclerView liveLv = ViewBindings.findChildViewById(rootView, id);
      if (liveLv == null) {
        break missingId;
      }

      id = R.id.meet;
      TextView meet = ViewBindings.findChildViewById(rootView, id);
      if (meet == null) {
        break missingId;
      }

      id = R.id.meet_lv;
      RecyclerView meetLv = ViewBindings.findChildViewById(rootView, id);
      if (meetLv == null) {
        break missingId;
      }

      id = R.id.problem;
      ImageView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.session;
      LinearLayout session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.session_num;
      TextView sessionNum = ViewBindings.findChildViewById(rootView, id);
      if (sessionNum == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here rather than the missing-view error.
      return new ActivityDataCentreBinding((LinearLayout) rootView, averageLiveDuration,
          averageLiveDurationNum, averageLivePeople, averageLivePeopleNum, averageLiveTime,
          averageLiveTimeNum, averagePlaybackPeople, averagePlaybackPeopleNum, averagePlaybackTime,
          averagePlaybackTimeNum, back, cover, coverNum, dataNull, dataNull2, endTime, evenWheat,
          evenWheatNum, highest, highestNum, hintTx, hintTx2, live, liveLv, meet, meetLv, problem,
          seeAll, session, sessionNum, startTime, time);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a layout
    // that has every id before see_all but lacks see_all produces a message ending in see_all.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so code that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
