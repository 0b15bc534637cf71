package com.talnoLin.home.adapter.task;

import android.app.Activity;

import com.talnoLin.home.databinding.ItemSmallMeetBinding;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskNormalInfosDTO;

import java.util.List;

/**
 * Lists the staff members of a team with their reached and target numbers for the month.
 */
public class SmallMeetAdapter extends TaskTargetAdapter<StaffTaskNormalInfosDTO> {

    public SmallMeetAdapter(List<StaffTaskNormalInfosDTO> data, Activity activity) {
        super(data);
    }

    @Override
    void bind(ItemSmallMeetBinding viewBind, StaffTaskNormalInfosDTO info) {
        show(viewBind, info.getUserName(), info.getPosition(), info.getReached(), info.getTarget(), info.getHeadPortrait());
    }
}
