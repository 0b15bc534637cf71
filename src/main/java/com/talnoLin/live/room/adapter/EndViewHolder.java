/*
 * Fills the header of the live-end screen. A user whose id matches the live's host id sees the
 * stats panel; anyone else sees the audience hint. A details button opens live details or meeting
 * details depending on the concrete type of the live info, and another button jumps to the main
 * activity and finishes the current one.
 */
package com.talnoLin.live.room.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.databinding.LrActivityLiveEndHeaderBinding;

public class EndViewHolder extends ViewHolder<LrActivityLiveEndHeaderBinding> {

    private FragmentActivity activity;

    public EndViewHolder(FragmentActivity activity, ILiveInfoProxy liveInfo, LrActivityLiveEndHeaderBinding viewBinding) {
        super(viewBinding);
        this.activity = activity;
        if(StringUtils.equals(liveInfo.getHostId(), UserInfoHelper.getInstance().getUserId())){
            //我是主播
            viewBinding.llytAnchorHint.setVisibility(View.VISIBLE);
            viewBinding.llytAudiencelHint.setVisibility(View.GONE);
            // The total time is multiplied by 1000L, treating it as seconds and turning it into
            // milliseconds in long arithmetic, so large values do not overflow int.
            viewBinding.tvTotalTimes.setText(DateUtils.lengthToEnglish2(liveInfo.getTotalTimes() * 1000L));
            viewBinding.tvTotalSize.setText( liveInfo.getTotalSize()+"");
            viewBinding.tvMaxOnlinePers.setText(liveInfo.getMaxOnlinePers() + "");
            viewBinding.tvLikeNumbers.setText( liveInfo.getLikeNumbers()+"");
            // Divides by 60 and rounds half up: 150 gives floor(2.5)=2 plus 1 because 30 is not
            // below 30, so 3; 89 gives floor(1.48)=1 plus 0 because 29<30, so 1.
            viewBinding.tvAvgTimes.setText( ((int)Math.floor(liveInfo.getAvgTimes() / 60f) + (liveInfo.getAvgTimes() % 60 < 30 ? 0 : 1)) + "");
        }else {
            //我是观众
            viewBinding.llytAnchorHint.setVisibility(View.GONE);
            viewBinding.llytAudiencelHint.setVisibility(View.VISIBLE);
        }

        viewBinding.btnGoDetails.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A LiveInfo passes the whole object, while any other ILiveInfoProxy goes to
                // meeting details with only its id.
                if(liveInfo instanceof LiveInfo){
                    // The cast requires the activity given to the constructor to be the library
                    // AppCompatActivity; any other FragmentActivity would throw ClassCastException
                    // here.
                    JumpLiveHelper.getInstance().goLiveDetailsActivity((AppCompatActivity) activity, liveInfo);
                }else {
                    JumpLiveHelper.getInstance().goMeetDetailsActivity((AppCompatActivity) activity, liveInfo.getId());
                }
            }
        });

        viewBinding.btnGoMain.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                ActivityJumpHelper.getInstance().jumpMainActivity();
                activity.finish();
            }
        });
    }

    /**
     * Hides only the load-more hint and leaves the rest of the header as it is.
     */
    public void loadMoreFail(){
        viewBinding.llytMoreHint.setVisibility(View.GONE);
    }
}
