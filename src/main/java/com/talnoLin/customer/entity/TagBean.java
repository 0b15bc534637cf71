package com.talnoLin.customer.entity;

/**
 * A filter tag of the customer lists: its type, shown name, place in the tag row and the number
 * of customers it matches.
 */
public class TagBean {
    private TagEnum type;
    private String name;
    private int index;
    private int count;

    public TagEnum getType() {
        return type;
    }

    public void setType(TagEnum type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
