package com.talnoLin.lib_corn.entity;

/**
 * A page of live reports.
 */
public class LiveDTO extends PageListBody<LiveItemInfo> {
}
