/*
 * Shows an invitation ranking for one piece of content, identified by an id and a type passed
 * through the launching intent. initData reads those two extras, and every onResume asks the
 * presenter for the list again, so returning to the screen refreshes it. dealInvitation renders
 * the result in two parts: the viewer's own rank, count, name and avatar, and the ranking list.
 * The first three ranking entries fill the podium views and the rest feed a RecyclerView adapter.
 * Request errors are shown as a long toast with the error description.
 */
package com.talnoLin.live.details;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.talnoLin.lib_corn.entity.home.RankListItemBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.databinding.LdActivityRankListBinding;
import com.talnoLin.live.presenter.InvitationRankPresenter;
import com.talnoLin.live.room.adapter.RankListAdapter;
import com.talnoLin.live.room.dialog.InvitaionExplainDialog;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public class InvitaionRankActivity extends BasePersenterAppCompatActivity<InvitationRankPresenter> {

    private LdActivityRankListBinding mViewBinding;
    private RankListAdapter mRankListAdapter;
    /**
     * Podium slots waiting to be filled. dealRankListInvitation refills it with all three views
     * and drains it to empty on every call, so each refresh starts from the same state.
     */
    private Queue<LinearLayoutCompat> mQueue = new ArrayDeque<>();

    private String contentId;
    private String contentType;

    public static void start(Context context, String contentId, String contentType) {
        Intent intent = new Intent(context, InvitaionRankActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("contentType", contentType);
        context.startActivity(intent);
    }

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlagTranslucent(this);
        mViewBinding = LdActivityRankListBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        contentId = getIntent().getStringExtra("contentId");
        contentType = getIntent().getStringExtra("contentType");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the ids read in initData and runs on every resume, not only the first.
        getPresenter().getRankList(contentId, contentType);
    }

    @Override
    public void initListener() {
        mViewBinding.ivRankListBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                finish();
            }
        });
        mViewBinding.tvRankListExplain.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                InvitaionExplainDialog invitaionExplainDialog = new InvitaionExplainDialog();
                invitaionExplainDialog.show(getActivity());
            }
        });
    }

    public void dealInvitation(RankListItemBean rankListItemBean) {
        dealMyInvitation(rankListItemBean);
        dealRankListInvitation(rankListItemBean.getRankingList());
    }


    private void dealMyInvitation(RankListItemBean rankListItemBean) {
        // A sort value of 0 means the viewer is not ranked and shows the not-listed label instead
        // of a number; any other value, such as 7, is shown as "7".
        mViewBinding.tvRankListMySort.setText(rankListItemBean.getMineSort() == 0 ? "未上榜" : ("" + rankListItemBean.getMineSort()));
        mViewBinding.tvRankListMyInvitaionNum.setText("" + rankListItemBean.getMineInvitePers());
        mViewBinding.tvRankListMyName.setText(rankListItemBean.getMineName());
        ImageLoadHelper.loadAvatarWithCircle(mViewBinding.ivRankListMyHead, rankListItemBean.getMineHeadPortrait());
    }

    private void dealRankListInvitation(List<RankListItemBean.RankingListDTO> itemBeans) {
        mQueue.offer(mViewBinding.llRankNo1);
        mQueue.offer(mViewBinding.llRankNo2);
        mQueue.offer(mViewBinding.llRankNo3);

        // The first three entries fill the podium views; the rest go to the list
        while (mQueue.size() > 0) {
            LinearLayoutCompat ll = mQueue.poll();
            Iterator<RankListItemBean.RankingListDTO> iterator = itemBeans.iterator();
            if (iterator.hasNext()) {
                // remove(0) takes the head of the caller's own list, so after the loop itemBeans
                // holds only the entries past the podium. With five entries, slots 1 to 3 get
                // entries one to three and the adapter gets the last two. The iterator only tests
                // whether the list is empty.
                RankListItemBean.RankingListDTO item = itemBeans.remove(0);
                // The casts assume each podium layout holds avatar, name and count as children 0,
                // 1 and 2, in that order.
                ImageLoadHelper.loadAvatarWithCircle((GlideImageView) ll.getChildAt(0), item.getHeadPortrait());
                ((TextView) ll.getChildAt(1)).setText(item.getUserName());
                ((TextView) ll.getChildAt(2)).setText("" + item.getInvitePers());
                continue;
            }

            // Reached once the list runs out: with a single entry, slots 2 and 3 show an empty
            // avatar, the placeholder name and a count of 0.
            ImageLoadHelper.loadAvatarWithCircle((GlideImageView) ll.getChildAt(0), "");
            ((TextView) ll.getChildAt(1)).setText("虚位以待");
            ((TextView) ll.getChildAt(2)).setText("0");
        }

        // A new adapter and layout manager are installed on every refresh instead of updating the
        // previous adapter.
        mRankListAdapter = new RankListAdapter(itemBeans);
        mViewBinding.rvRankList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvRankList.setAdapter(mRankListAdapter);
    }

    public void dealRequestFailed(String errCode, String errDes) {
        ToastUtils.showToastL(errDes);
    }
}
