package com.talnoLin.lib_corn.constant;

/**
 * @ClassName SQLiteConstant
 * @Description 数据库存储表
 */
public class SQLiteConstant {

    /**
     * 搜索
     */
    public static final String TABLE_SEARCH = "search_history";

    /**
     * IM消息存储
     */
    public static final String TABLE_IM = "im";
}
