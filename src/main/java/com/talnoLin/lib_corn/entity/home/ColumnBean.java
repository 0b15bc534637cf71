package com.talnoLin.lib_corn.entity.home;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of special columns.
 */
public class ColumnBean extends PageListBody<ColumnInfoBean> {
}
