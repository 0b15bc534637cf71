/*
 * Empty interface that the live-room and meeting-room interaction classes implement.
 */
package com.talnoLin.live.interact;

public interface IIntercat {
}
