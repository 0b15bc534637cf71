package com.talnoLin.lib_corn.entity.my;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of users of a privacy list.
 */
public class NoLetSeeBean extends PageListBody<PersonInfo> {
}
