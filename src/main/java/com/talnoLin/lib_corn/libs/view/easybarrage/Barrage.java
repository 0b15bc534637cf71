/*
 * Holds one barrage message: its text, text colour, border flag and background colour. The shorter
 * constructors fill in defaults through the four-argument constructor: colour R.color.black, no
 * border and background -1.
 */
package com.talnoLin.lib_corn.libs.view.easybarrage;

import com.example.lib_corn.R;

public class Barrage {
    /** 弹幕实体类 */

    private String content;// 弹幕内容
    /**
     * Text colour as an int. The constructors without a colour argument store the resource id
     * R.color.black here.
     */
    private int color;// 弹幕颜色
    private boolean showBorder;// 是否加个描边
    /**
     * Background colour. Constructors that take no background argument store -1.
     */
    private int backGroundColor;// 弹幕的背景颜色

    public Barrage(String content) {
        this(content, R.color.black, false, -1);
    }

    public Barrage(String content, int color) {
        this(content, color, false, -1);
    }

    public Barrage(String content, boolean showBorder) {
        this(content, R.color.black, showBorder, -1);
    }

    public Barrage(String content, int color, int backGroundColor) {
        this(content, color, false, backGroundColor);
    }

    /**
     * Every other constructor delegates here, so all field setup happens in one place.
     */
    public Barrage(String content, int color, boolean showBorder,
                   int backGroundColor) {
        this.content = content;
        this.color = color;
        this.showBorder = showBorder;
        this.backGroundColor = backGroundColor;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

}
