package com.talnoLin.live.interact;

/**
 * 会议室互动实现
 */
public class MeetIntercatImpl implements IIntercat {
}
