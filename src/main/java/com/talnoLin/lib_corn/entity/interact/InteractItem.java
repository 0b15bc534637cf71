/*
 * Carries one interaction record as a mutable bean, where each field has a plain getter and setter
 * with no checks or conversion. Type, status and creation time stay as Strings, while
 * isAlreadyInteract and countDown are boxed Integers that stay null until set.
 */
package com.talnoLin.lib_corn.entity.interact;

public class InteractItem {

    private String  id;
    private String interactType;//互动类型
    private String  status;//状态

    /**
     * Boxed Integer, so a caller that unboxes it into an int gets a NullPointerException when it
     * was never set.
     */
    private Integer isAlreadyInteract;


    private Integer countDown;//倒计时

    private String createDate;//创建时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCountDown() {
        return countDown;
    }

    public void setCountDown(Integer countDown) {
        this.countDown = countDown;
    }

    public String getInteractType() {
        return interactType;
    }

    public void setInteractType(String interactType) {
        this.interactType = interactType;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIsAlreadyInteract() {
        return isAlreadyInteract;
    }

    public void setIsAlreadyInteract(Integer isAlreadyInteract) {
        this.isAlreadyInteract = isAlreadyInteract;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
