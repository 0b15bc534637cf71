/*
 * Holds two groups of task counters, currentMonth and lastMonth, each a nested object with six int
 * counters and a taskDate string, alongside a level string. Both groups start as fresh nested
 * objects, so getCurrentMonth and getLastMonth return non-null values until a setter stores null.
 * CurrentMonthDTO and LastMonthDTO have the same fields and accessors but are separate types. One
 * cannot be assigned to the other, so code handling both needs two paths or must copy values field
 * by field.
 */
package com.talnoLin.lib_corn.entity.home.task;

/**
 * 任务概览
 */
public class TaskOverviewBean {
    /**
     * cityMeetingReached : 0
     * cityMeetingTarget : 0
     * pullNewReached : 0
     * pullNewTarget : 0
     * smallMeetingReached : 0
     * smallMeetingTarget : 0
     * taskDate :
     */

    private CurrentMonthDTO currentMonth = new CurrentMonthDTO();
    /**
     * cityMeetingReached : 0
     * cityMeetingTarget : 0
     * pullNewReached : 0
     * pullNewTarget : 0
     * smallMeetingReached : 0
     * smallMeetingTarget : 0
     * taskDate :
     */

    private LastMonthDTO lastMonth = new LastMonthDTO();
    /**
     * level is a plain string with no allowed-value check.
     */
    private String level;

    /**
     * Returns the stored nested object itself, so setting counters on the result updates this
     * bean.
     */
    public CurrentMonthDTO getCurrentMonth() {
        return currentMonth;
    }

    /**
     * Storing null here makes getCurrentMonth return null, so a caller chaining
     * getCurrentMonth().getPullNewReached() would throw NullPointerException.
     */
    public void setCurrentMonth(CurrentMonthDTO currentMonth) {
        this.currentMonth = currentMonth;
    }

    public LastMonthDTO getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(LastMonthDTO lastMonth) {
        this.lastMonth = lastMonth;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Six int counters in Reached/Target pairs for cityMeeting, pullNew and smallMeeting, each
     * defaulting to 0. Nothing checks one member of a pair against the other: pullNewReached 8
     * with pullNewTarget 5 is stored as given.
     */
    public static class CurrentMonthDTO {
        private int cityMeetingReached;
        private int cityMeetingTarget;
        private int pullNewReached;
        private int pullNewTarget;
        private int smallMeetingReached;
        private int smallMeetingTarget;
        /**
         * taskDate is a raw string that is not parsed here.
         */
        private String taskDate;

        public int getCityMeetingReached() {
            return cityMeetingReached;
        }

        public void setCityMeetingReached(int cityMeetingReached) {
            this.cityMeetingReached = cityMeetingReached;
        }

        public int getCityMeetingTarget() {
            return cityMeetingTarget;
        }

        public void setCityMeetingTarget(int cityMeetingTarget) {
            this.cityMeetingTarget = cityMeetingTarget;
        }

        public int getPullNewReached() {
            return pullNewReached;
        }

        public void setPullNewReached(int pullNewReached) {
            this.pullNewReached = pullNewReached;
        }

        public int getPullNewTarget() {
            return pullNewTarget;
        }

        public void setPullNewTarget(int pullNewTarget) {
            this.pullNewTarget = pullNewTarget;
        }

        public int getSmallMeetingReached() {
            return smallMeetingReached;
        }

        public void setSmallMeetingReached(int smallMeetingReached) {
            this.smallMeetingReached = smallMeetingReached;
        }

        public int getSmallMeetingTarget() {
            return smallMeetingTarget;
        }

        public void setSmallMeetingTarget(int smallMeetingTarget) {
            this.smallMeetingTarget = smallMeetingTarget;
        }

        public String getTaskDate() {
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }
    }

    /**
     * Mirrors CurrentMonthDTO field for field; a field added to one type does not appear in the
     * other.
     */
    public static class LastMonthDTO {
        private int cityMeetingReached;
        private int cityMeetingTarget;
        private int pullNewReached;
        private int pullNewTarget;
        private int smallMeetingReached;
        private int smallMeetingTarget;
        private String taskDate;

        public int getCityMeetingReached() {
            return cityMeetingReached;
        }

        public void setCityMeetingReached(int cityMeetingReached) {
            this.cityMeetingReached = cityMeetingReached;
        }

        public int getCityMeetingTarget() {
            return cityMeetingTarget;
        }

        public void setCityMeetingTarget(int cityMeetingTarget) {
            this.cityMeetingTarget = cityMeetingTarget;
        }

        public int getPullNewReached() {
            return pullNewReached;
        }

        public void setPullNewReached(int pullNewReached) {
            this.pullNewReached = pullNewReached;
        }

        public int getPullNewTarget() {
            return pullNewTarget;
        }

        public void setPullNewTarget(int pullNewTarget) {
            this.pullNewTarget = pullNewTarget;
        }

        public int getSmallMeetingReached() {
            return smallMeetingReached;
        }

        public void setSmallMeetingReached(int smallMeetingReached) {
            this.smallMeetingReached = smallMeetingReached;
        }

        public int getSmallMeetingTarget() {
            return smallMeetingTarget;
        }

        public void setSmallMeetingTarget(int smallMeetingTarget) {
            this.smallMeetingTarget = smallMeetingTarget;
        }

        public String getTaskDate() {
            return taskDate;
        }

        /**
         * Stores taskDate unchanged; nothing compares it with CurrentMonthDTO's taskDate.
         */
        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }
    }
}
