// Stand-in for flexbox's FlexWrap (com.google.android.flexbox.FlexWrap): whether items wrap onto
// further lines; the callers use WRAP.
package com.google.android.flexbox;

public final class FlexWrap {

    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
