/*
 * Fills a ranking list of invitation counts with at least seven rows and pads missing entries with
 * placeholder rows. getContenItemCount sets the row count, getItemViewType picks a head layout for
 * the first row and a foot layout for the last, and onContenCreateViewHolder inflates the matching
 * binding. onBindContenViewHolder then fills the sort number, user name, invite count and round
 * avatar the same way for all three holder types, and uses placeholder values when the position
 * has no data.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.home.RankListItemBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.CircleTransformation;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LdRankListFootBinding;
import com.talnoLin.live.databinding.LdRankListHeadBinding;
import com.talnoLin.live.databinding.LdRankListItemBinding;

import java.util.List;

public class RankListAdapter extends BaseAdapter<List<RankListItemBean.RankingListDTO>> {
    /**
     * 头布局
     */
    private static final int TYPE_HEAD = 1;
    /**
     * 普通布局
     */
    private static final int TYPE_NOMAL = 2;
    /**
     * 脚部布局
     */
    private static final int TYPE_FOOT = 3;

    private RequestOptions transform = new RequestOptions().centerCrop().transform(new CircleTransformation());

    public RankListAdapter(List<RankListItemBean.RankingListDTO> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_NOMAL:
                viewHolder = new RankListViewHolder(LdRankListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case TYPE_HEAD:
                viewHolder = new RankListHeadViewHolder(LdRankListHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case TYPE_FOOT:
                viewHolder = new RankListFootViewHolder((LdRankListFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // True when the list is null or the position is at or past its size; with five entries,
        // positions 5 and 6 are placeholders.
        boolean dataNull = getData() == null || getData().size() - 1 < position; //该位置是否无数据
        if (holder instanceof RankListViewHolder) {
            RankListViewHolder rankListViewHolder = (RankListViewHolder) holder;
            // Placeholder rows number themselves as position plus four, so with an empty list
            // position 0 shows 4 and the last of seven rows shows 10.
            rankListViewHolder.viewBinding.tvRankListSort.setText((dataNull ? position + 4 : getData().get(position).getSort()) + "");
            // Placeholder rows show "-" as the name and "0" as the invite count, and load the
            // avatar from an empty path.
            rankListViewHolder.viewBinding.tvRankListItemName.setText(!dataNull ? getData().get(position).getUserName() : "-");
            rankListViewHolder.viewBinding.tvRankListItemInvitationNum.setText(!dataNull ? "" + getData().get(position).getInvitePers() : "0");
            ImageLoadHelper.loadAvatarWithCircle(rankListViewHolder.viewBinding.ivRankListItemHead, !dataNull ? getData().get(position).getHeadPortrait() : "");
        } else if (holder instanceof RankListHeadViewHolder) {
            RankListHeadViewHolder rankListViewHolder = (RankListHeadViewHolder) holder;
            // Head and foot rows are filled exactly like middle rows; only their layouts differ.
            rankListViewHolder.viewBinding.tvRankListSort.setText((dataNull ? position + 4 : getData().get(position).getSort()) + "");
            rankListViewHolder.viewBinding.tvRankListItemName.setText(!dataNull ? getData().get(position).getUserName() : "-");
            rankListViewHolder.viewBinding.tvRankListItemInvitationNum.setText(!dataNull ? "" + getData().get(position).getInvitePers() : "0");
            ImageLoadHelper.loadAvatarWithCircle(rankListViewHolder.viewBinding.ivRankListItemHead, !dataNull ? getData().get(position).getHeadPortrait() : "");
        } else if (holder instanceof RankListFootViewHolder) {
            RankListFootViewHolder rankListViewHolder = (RankListFootViewHolder) holder;
            rankListViewHolder.viewBinding.tvRankListSort.setText((dataNull ? position + 4 : getData().get(position).getSort()) + "");
            rankListViewHolder.viewBinding.tvRankListItemName.setText(!dataNull ? getData().get(position).getUserName() : "-");
            rankListViewHolder.viewBinding.tvRankListItemInvitationNum.setText(!dataNull ? "" + getData().get(position).getInvitePers() : "0");
            ImageLoadHelper.loadAvatarWithCircle(rankListViewHolder.viewBinding.ivRankListItemHead, !dataNull ? getData().get(position).getHeadPortrait() : "");
        }

    }

    @Override
    public int getContenItemCount() {
        // The list never has fewer than seven rows: a null or short list still gives 7, while a
        // list of ten gives 10.
        return getData() == null || getData().size() < 7 ? 7 : getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NOMAL;
        if (position == 0) {
            type = TYPE_HEAD;
        }
        // The foot check runs after the head check, so it wins if both hold. With seven rows,
        // position 0 is the head, 1 to 5 are normal and 6 is the foot.
        if (position + 1 == getContenItemCount()) {
            type = TYPE_FOOT;
        }
        return type;
    }


    /**
     * Holder for the middle rows. The three holders differ only in the binding they wrap, and each
     * binding exposes the same view names that the bind method uses.
     */
    public class RankListViewHolder extends ViewHolder<LdRankListItemBinding> {
        public RankListViewHolder(LdRankListItemBinding viewBinding) {
            super(viewBinding);
        }
    }

    public class RankListHeadViewHolder extends ViewHolder<LdRankListHeadBinding> {
        public RankListHeadViewHolder(LdRankListHeadBinding viewBinding) {
            super(viewBinding);
        }
    }

    public class RankListFootViewHolder extends ViewHolder<LdRankListFootBinding> {
        public RankListFootViewHolder(LdRankListFootBinding viewBinding) {
            super(viewBinding);
        }
    }
}
