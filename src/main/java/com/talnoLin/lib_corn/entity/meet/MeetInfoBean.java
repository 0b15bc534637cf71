package com.talnoLin.lib_corn.entity.meet;

/**
 * The answer of the meeting info page and of the ID card and face recognition calls; no caller reads
 * a member of it.
 */
public class MeetInfoBean {
}
