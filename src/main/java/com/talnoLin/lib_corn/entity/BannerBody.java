package com.talnoLin.lib_corn.entity;

/**
 * A page of home banners.
 */
public class BannerBody extends PageListBody<Banner> {
}
