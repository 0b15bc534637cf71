/*
 * Field annotation read at runtime by BaseSQLiteDao. key names the cursor column when filling
 * objects, value gives the SQL type, and create and notEmpty control table generation.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SQLiteColumn {
    /**
     * 数据库中的字段名
     * @return 字段名，为空时使用属性名
     */
    String key() default "";

    /**
     * 字段类型
     * @return 字段类型
     */
    String value() default "TEXT";
    boolean notEmpty() default true;
    boolean create() default true;
}
