package com.talnoLin.lib_corn.entity;

/**
 * One notice of a live report or meeting; no caller reads a member of it.
 */
public class Notice {
}
