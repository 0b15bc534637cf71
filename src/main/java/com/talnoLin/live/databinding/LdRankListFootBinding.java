/*
 * Holds typed references to the head image and three text views of the ld_rank_list_foot layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads build the tree and hand it to bind,
 * and bind also accepts an existing tree. The four lookups run in a fixed order, and the binding
 * is built only when all succeed; otherwise bind throws, naming the first missing id.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LdRankListFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GlideImageView ivRankListItemHead;

  @NonNull
  public final TextView tvRankListItemInvitationNum;

  @NonNull
  public final TextView tvRankListItemName;

  @NonNull
  public final TextView tvRankListSort;

  private LdRankListFootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GlideImageView ivRankListItemHead, @NonNull TextView tvRankListItemInvitationNum,
      @NonNull TextView tvRankListItemName, @NonNull TextView tvRankListSort) {
    this.rootView = rootView;
    this.ivRankListItemHead = ivRankListItemHead;
    this.tvRankListItemInvitationNum = tvRankListItemInvitationNum;
    this.tvRankListItemName = tvRankListItemName;
    this.tvRankListSort = tvRankListSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LdRankListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdRankListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ld_rank_list_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdRankListFootBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_rank_list_item_head;
      GlideImageView ivRankListItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankListItemHead == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_item_invitation_num;
      TextView tvRankListItemInvitationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListItemInvitationNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_item_name;
      TextView tvRankListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListItemName == null) {
        break missingId;
      }

      id = R.id.tv_rank_list_sort;
      TextView tvRankListSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankListSort == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat, unlike the head and item bindings for
      // the same ids, which expect a RelativeLayout.
      return new LdRankListFootBinding((LinearLayoutCompat) rootView, ivRankListItemHead,
          tvRankListItemInvitationNum, tvRankListItemName, tvRankListSort);
    }
    // If the head image and the name were both missing, id is still R.id.iv_rank_list_item_head,
    // because that lookup runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
