package com.talnoLin.lib_corn.entity;

/**
 * A page of live reports from the publish and search lists.
 */
public class BrowseHistoryDTO extends PageListBody<LiveItemInfo> {
}
