package com.talnoLin.lib_corn.entity.meet;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of meetings.
 */
public class PublishMeetBean extends PageListBody<MeetItemInfo> {
}
