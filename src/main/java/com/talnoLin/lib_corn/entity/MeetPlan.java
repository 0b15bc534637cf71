/*
 * Carries one meeting plan record: its document number and name, the reason given, the planned
 * start and end, approval details and an id, all kept exactly as set. localSelect sits beside the
 * plan data as a plain flag that defaults to false.
 */
package com.talnoLin.lib_corn.entity;

public class MeetPlan {
    private String documentNO;
    private String documentName;
    private String applyReason;
    private String planStartDate;
    private String planEndDate;
    private String approveCompleteTime;
    /**
     * Both states are boxed Integers and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer accountState;
    private Integer approveState;
    /**
     * Typed as Object, so the stored value comes back unchanged, and a caller must check its type
     * before casting.
     */
    private Object authorizedId;
    private Object authorizedName;
    private String id;

    /**
     * A primitive flag, false on a new instance; only its own getter reads it.
     */
    private boolean localSelect;

    public void setLocalSelect(boolean localSelect) {
        this.localSelect = localSelect;
    }

    public boolean isLocalSelect() {
        return localSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocumentNO() {
        return documentNO;
    }

    public void setDocumentNO(String documentNO) {
        this.documentNO = documentNO;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * Plan dates are strings with no parsing, so their format is whatever the setter received.
     */
    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getApproveCompleteTime() {
        return approveCompleteTime;
    }

    public void setApproveCompleteTime(String approveCompleteTime) {
        this.approveCompleteTime = approveCompleteTime;
    }

    public Integer getAccountState() {
        return accountState;
    }

    public void setAccountState(Integer accountState) {
        this.accountState = accountState;
    }

    public Integer getApproveState() {
        return approveState;
    }

    public void setApproveState(Integer approveState) {
        this.approveState = approveState;
    }

    public Object getAuthorizedId() {
        return authorizedId;
    }

    public void setAuthorizedId(Object authorizedId) {
        this.authorizedId = authorizedId;
    }

    public Object getAuthorizedName() {
        return authorizedName;
    }

    public void setAuthorizedName(Object authorizedName) {
        this.authorizedName = authorizedName;
    }
}
