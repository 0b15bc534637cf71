/*
 * Defines the fixed set of customer-list tags; each constant pairs a display label with a
 * condition code, a source-type key and a numeric index, all read through getters.
 */
package com.talnoLin.customer.entity;

public enum TagEnum {
    ALL("全部", "ALL", "ALL",0),
    TEACH("最近讲课", "RECENT_SPEAKING", "recentSpeaking",1),
    ATTENDMETTING("最近参会", "RECENT_ATTENDANCE", "recentAttendance",2),
    SMART("Smart", "SMART", "smart_sync",3),
    PLATFORMDISPATCH("平台分发", "PLATFORM", "platform_distribute",4),
    FOLLOWME("关注我的","FOLLOW","follow_my",5),
    JOININMYMETTING("参与我的会议","MEETING","attend_my_meeting",6),
    LINKIM("IM线索","IM","im_chatting",7),
    TALKER("讲者","DOCTOR_SPEAKER","doctorSpeaker",8),
    REGISTERED("已注册","REGISTER","register",9)
    ;

    private String name;
    private String condition;
    /**
     * index runs 0 to 9 in declaration order, so for every constant it currently equals ordinal().
     */
    private int index;
    private String fromType;

    TagEnum(String name, String condition, String fromType,int index){
        this.name = name;
        this.condition = condition;
        this.index = index;
        this. fromType = fromType;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes the value seen by
     * every caller for the rest of the process.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

}
