// Stand-in for flexbox's FlexDirection (com.google.android.flexbox.FlexDirection): the direction
// items follow one another; the callers use ROW.
package com.google.android.flexbox;

public final class FlexDirection {

    public static final int ROW = 0;

    private FlexDirection() {
    }
}
