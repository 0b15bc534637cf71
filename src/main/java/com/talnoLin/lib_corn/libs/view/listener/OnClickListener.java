/*
 * Single-method click callback that reports only an integer type code and passes no view.
 */
package com.talnoLin.lib_corn.libs.view.listener;

public interface OnClickListener {
    void onClick(int type);
}
