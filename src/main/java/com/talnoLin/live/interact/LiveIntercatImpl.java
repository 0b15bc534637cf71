package com.talnoLin.live.interact;

/**
 * 直播间互动策略实现
 */
public class LiveIntercatImpl implements IIntercat {
}
