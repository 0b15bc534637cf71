package com.talnoLin.lib_corn.entity.personal_page;

import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of the live reports of a personal page.
 */
public class PageLiveBean extends PageListBody<LiveItemInfo> {
}
