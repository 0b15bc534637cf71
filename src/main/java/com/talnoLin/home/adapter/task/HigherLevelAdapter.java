package com.talnoLin.home.adapter.task;

import android.app.Activity;

import com.talnoLin.home.databinding.ItemSmallMeetBinding;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskTeamInfosDTO;

import java.util.List;

/**
 * Lists the teams under a higher level with their reached and target numbers for the month.
 */
public class HigherLevelAdapter extends TaskTargetAdapter<StaffTaskTeamInfosDTO> {

    public HigherLevelAdapter(List<StaffTaskTeamInfosDTO> data, Activity activity) {
        super(data);
    }

    @Override
    void bind(ItemSmallMeetBinding viewBind, StaffTaskTeamInfosDTO info) {
        show(viewBind, info.getBuName(), info.getUserName(), info.getReached(), info.getTarget(), info.getHeadPortrait());
    }
}
