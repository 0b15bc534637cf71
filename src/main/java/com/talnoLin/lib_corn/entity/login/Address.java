/*
 * Forms a tree of places: each Address holds a name and a list of child Address nodes, with plain
 * getters and setters and no lookup logic.
 */
package com.talnoLin.lib_corn.entity.login;

import java.util.ArrayList;
import java.util.List;

/**
 * A province, city or district with the places under it.
 */
public class Address {
    private String name;
    /**
     * children starts as an empty list, so leaf nodes need no null check unless setChildren was
     * given null; the getter returns the stored list itself.
     */
    private List<Address> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Address> getChildren() {
        return children;
    }

    public void setChildren(List<Address> children) {
        this.children = children;
    }
}
