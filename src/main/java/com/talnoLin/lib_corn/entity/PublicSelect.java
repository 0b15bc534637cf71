/*
 * Holds one selectable entry: its name, a select flag, two colors and an arbitrary tag. Most
 * setters return this so calls can be chained.
 */
package com.talnoLin.lib_corn.entity;

/**
 * 用于页面选择
 * 只需填name信息
 */
public class PublicSelect {
    private boolean select;
    private String message;//name的副本
    private String name;
    private Boolean isSelected = false;//select的副本
    /**
     * Both colors start as 0xffffffff until a setter changes them.
     */
    private int selectColor = 0xffffffff;
    private int color = 0xffffffff;
    private Object tag;

    public PublicSelect() {
    }

    public PublicSelect(boolean select, String name) {
        this.select = select;
        // isSelected stays false here even when select is true, so getSelected and isSelect can
        // differ.
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PublicSelect setName(String name) {
        this.name = name;
        return this;
    }

    public int getColor() {
        return color;
    }

    public PublicSelect setColor(int color) {
        this.color = color;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public PublicSelect setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public PublicSelect setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public PublicSelect setSelect(boolean select) {
        this.select = select;
        return this;
    }

    public boolean isSelect() {
        return select;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // Writes name first, so a message also becomes the name; setName alone leaves message
        // untouched.
        setName(message);
        this.message = message;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        // Unboxes selected, so a null argument throws NullPointerException before isSelected is
        // assigned.
        setSelect(selected);
        isSelected = selected;
    }
}
