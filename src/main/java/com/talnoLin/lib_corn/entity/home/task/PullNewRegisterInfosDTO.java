package com.talnoLin.lib_corn.entity.home.task;

/**
 * A user registered through a pull-new task.
 */
public class PullNewRegisterInfosDTO {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
