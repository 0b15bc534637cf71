/*
 * Gives typed access to ten views inside an inflated layout whose root is a lib_corn
 * NestedScrollView. inflate creates the tree from the layout resource and hands it to bind. bind
 * looks up every id in a fixed order and returns a binding only when all ten are found; otherwise
 * it throws naming the first missing one. Callers that already have the inflated view can call
 * bind directly, but its root must be that NestedScrollView type.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.NestedScrollView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LdFragmentDataInfoBinding implements ViewBinding {
  /**
   * The field is typed as the lib_corn NestedScrollView, so getRoot returns that type directly and
   * call sites need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnInvitationRank;

  @NonNull
  public final LinearLayout llytLiveData;

  @NonNull
  public final LinearLayout llytLiveInteractData;

  @NonNull
  public final RelativeLayout llytQuizToEmail;

  @NonNull
  public final RelativeLayout llytSignToEmail;

  @NonNull
  public final RelativeLayout llytVoteToEmail;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvQuizToEmail;

  @NonNull
  public final TextView tvSignToEmail;

  @NonNull
  public final TextView tvVoteToEmail;

  private LdFragmentDataInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnInvitationRank, @NonNull LinearLayout llytLiveData,
      @NonNull LinearLayout llytLiveInteractData, @NonNull RelativeLayout llytQuizToEmail,
      @NonNull RelativeLayout llytSignToEmail, @NonNull RelativeLayout llytVoteToEmail,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvQuizToEmail,
      @NonNull TextView tvSignToEmail, @NonNull TextView tvVoteToEmail) {
    this.rootView = rootView;
    this.btnInvitationRank = btnInvitationRank;
    this.llytLiveData = llytLiveData;
    this.llytLiveInteractData = llytLiveInteractData;
    this.llytQuizToEmail = llytQuizToEmail;
    this.llytSignToEmail = llytSignToEmail;
    this.llytVoteToEmail = llytVoteToEmail;
    this.recyclerview = recyclerview;
    this.tvQuizToEmail = tvQuizToEmail;
    this.tvSignToEmail = tvSignToEmail;
    this.tvVoteToEmail = tvVoteToEmail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LdFragmentDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdFragmentDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If there is a parent, it only gives the root its layout parameters here. Attachment is done
    // by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ld_fragment_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdFragmentDataInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_invitation_rank;
      TextView btnInvitationRank = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitationRank == null) {
        break missingId;
      }

      id = R.id.llyt_live_data;
      LinearLayout llytLiveData = ViewBindings.findChildViewById(rootView, id);
      if (llytLiveData == null) {
        break missingId;
      }

      id = R.id.llyt_live_interact_data;
      LinearLayout llytLiveInteractData = ViewBindings.findChildViewById(rootView, id);
      if (llytLiveInteractData == null) {
        break missingId;
      }

      // Three RelativeLayout lookups follow. A view with one of these ids that is not a
      // RelativeLayout or subclass makes the assignment throw ClassCastException instead of
      // breaking out.
      id = R.id.llyt_quiz_to_email;
      RelativeLayout llytQuizToEmail = ViewBindings.findChildViewById(rootView, id);
      if (llytQuizToEmail == null) {
        break missingId;
      }

      id = R.id.llyt_sign_to_email;
      RelativeLayout llytSignToEmail = ViewBindings.findChildViewById(rootView, id);
      if (llytSignToEmail == null) {
        break missingId;
      }

      id = R.id.llyt_vote_to_email;
      RelativeLayout llytVoteToEmail = ViewBindings.findChildViewById(rootView, id);
      if (llytVoteToEmail == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The three TextViews come after the RecyclerView in the lookup order. For example, if
      // recyclerview and tv_quiz_to_email are both missing, the message names recyclerview.
      id = R.id.tv_quiz_to_email;
      TextView tvQuizToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizToEmail == null) {
        break missingId;
      }

      id = R.id.tv_sign_to_email;
      TextView tvSignToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignToEmail == null) {
        break missingId;
      }

      id = R.id.tv_vote_to_email;
      TextView tvVoteToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteToEmail == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters. The three RelativeLayouts and the
      // three trailing TextViews share types, so a swap would compile yet bind the wrong views.
      return new LdFragmentDataInfoBinding((NestedScrollView) rootView, btnInvitationRank,
          llytLiveData, llytLiveInteractData, llytQuizToEmail, llytSignToEmail, llytVoteToEmail,
          recyclerview, tvQuizToEmail, tvSignToEmail, tvVoteToEmail);
    }
    // For example, a layout lacking only tv_vote_to_email fails here after nine successful
    // lookups, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
