package com.talnoLin.lib_corn.entity.personal_page;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of the meetings of a personal page.
 */
public class PageMeetBean extends PageListBody<MeetItemInfo> {
}
