/*
 * Enumerates report reasons, each carrying a parent category label, a numeric type and a title.
 * The first six share one parent, the next two share another, and the last has its own.
 */
package com.talnoLin.lib_corn.constant;

import java.io.Serializable;

/**
 * 举报类型枚举
 */
public enum ReportConstant implements Serializable {

    /**
     * 内容违规 色情低俗
     */
    REPORT_SUB_TYPE_1("内容违规", 1, "色情低俗"),

    /**
     * 内容违规 时政不实消息
     */
    REPORT_SUB_TYPE_2("内容违规", 2, "时政不实消息"),

    /**
     * 内容违规 违法犯罪
     */
    REPORT_SUB_TYPE_3("内容违规", 3, "违法犯罪"),

    /**
     * 内容违规 涉嫌欺诈
     */
    REPORT_SUB_TYPE_4("内容违规", 4, "涉嫌欺诈"),

    /**
     * 内容违规 造谣传谣
     */
    REPORT_SUB_TYPE_5("内容违规", 5, "造谣传谣"),

    /**
     * 内容违规 垃圾广告
     */
    REPORT_SUB_TYPE_6("内容违规", 6, "垃圾广告"),

    /**
     * 侵犯权益 谩骂，人身攻击
     */
    REPORT_SUB_TYPE_7("侵犯权益", 7, "谩骂，人身攻击"),

    /**
     * 侵犯权益 骚扰
     */
    REPORT_SUB_TYPE_8("侵犯权益", 8, "骚扰"),

    /**
     * 其他 疑似/教唆自残自杀
     */
    REPORT_SUB_TYPE_9("其他", 9, "疑似/教唆自残自杀");


    private String parent;
    /**
     * Equals ordinal() + 1 as declared; for example, REPORT_SUB_TYPE_7 has ordinal 6 and type 7.
     * It is stored explicitly, so reordering the constants leaves it unchanged.
     */
    private int type;
    private String title;

    ReportConstant(String parent, int type, String title) {
        this.parent = parent;
        this.type = type;
        this.title = title;
    }


    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getParent() {
        return parent;
    }
}
