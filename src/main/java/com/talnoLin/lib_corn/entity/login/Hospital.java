/*
 * Extends PageListBody with RecordsDTO as its row type, so one object carries a page of hospital
 * rows and also, through its own id and name, a single hospital.
 */
package com.talnoLin.lib_corn.entity.login;

import com.talnoLin.lib_corn.entity.PageListBody;

import java.io.Serializable;

/**
 * A page of hospitals; name and id are those of a hospital just added.
 */
public class Hospital extends PageListBody<Hospital.RecordsDTO> {
    /**
     * These top-level id and name are separate from the rows' fields of the same names; setting
     * one pair leaves the other untouched.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A hospital.
     */
    public static class RecordsDTO implements Serializable {
        /**
         * Each row holds only an id and a name, through plain accessors.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
