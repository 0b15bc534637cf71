/*
 * View type codes that tell header, content and footer rows apart.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.adapter;

public class ItemType {
    public static final int HEADER = 1000000;
    public static final int CONTENT = 1;
    public static final int FOOTER = 2000000;

}
