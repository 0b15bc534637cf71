/*
 * Base for data-access classes that map plain Java classes to SQLite through the runtime
 * SQLiteColumn annotation. bindCreate reads a class's annotated fields to add columns to a
 * SQLiteCreate. cursorToList walks a query cursor row by row, building one instance per row and
 * filling its fields through their setters. Both use declared fields only, so inherited fields are
 * not mapped. Database access goes through the shared SQLiteHelper singleton.
 */
package com.talnoLin.lib_corn.libs.sqlite;

import android.database.Cursor;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSQLiteDao {

    /**
     * Returns the process-wide singleton, which must already have been set up with init before its
     * exec methods are used.
     */
    public SQLiteHelper getDBHelper() {
        return SQLiteHelper.getInstance();
    }

    public void getClose(Cursor cursor) {
        cursor.close();
    }

    protected <T> void bindCreate(Class<T> pojo, SQLiteCreate sqLiteCreate) {
        Field[] fields = pojo.getDeclaredFields();
        for (Field field : fields) {
            SQLiteColumn c = field.getAnnotation(SQLiteColumn.class);
            if (c != null) {
                if (c.create()) {
                    // Each annotated field with create() true becomes a column named after the
                    // field itself, not the annotation's key. Its type comes from value(), and
                    // notEmpty is passed as the third addColumn argument: true adds the type
                    // alone, while false appends NOT NULL.
                    sqLiteCreate.addColumn(field.getName(), c.value(), c.notEmpty());
                }
            }
        }
    }

    /**
     * Cursor转成List集合
     *
     * @param pojo   需要转的POJO 类
     * @param cursor 查询结果
     * @param <T>    POJO 类型
     * @return 转换后的集合，反射失败时返回 null
     */
    protected <T> List<T> cursorToList(Class<T> pojo, Cursor cursor) {

        if (cursor == null) {
            return new ArrayList<>();
        }

        Field[] fields = pojo.getDeclaredFields();
        Method[] methods = pojo.getDeclaredMethods();
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // newInstance needs an accessible no-argument constructor; otherwise the caught
                // exception ends the conversion with null.
                T obj = pojo.newInstance();
                for (Field field : fields) {
                    String key = null;//cursor 的列名
                    String fieldSetMet = parSetName(field.getName());
                    // A setter is matched by name first. If that name exists but no public method
                    // takes exactly the field's type, getMethod throws NoSuchMethodException and
                    // the whole result becomes null.
                    if (checkSetMet(methods, fieldSetMet)) {
                        SQLiteColumn sqLiteColumn = field.getAnnotation(SQLiteColumn.class);
                        if (sqLiteColumn != null) {
                            Method met = pojo.getMethod(fieldSetMet, field.getType());
                            // An empty key falls back to the field name, so a field userName with
                            // no key reads the column userName.
                            key = TextUtils.isEmpty(sqLiteColumn.key()) ? field.getName() : sqLiteColumn.key();
                            String value = cursor.getString(cursor.getColumnIndex(key));
                            // Null or empty column values are skipped, leaving the field at
                            // whatever the no-argument constructor set.
                            if (value != null && !"".equals(value)) {
                                // Dispatch is on the simple type name: a long field with value
                                // "42" goes through Long.parseLong to 42L. A non-numeric value for
                                // a numeric field throws NumberFormatException, which none of the
                                // catches handle.
                                String type = field.getType().getSimpleName();
                                if ("String".equals(type) || "string".equals(type)) {
                                    met.invoke(obj, value);
                                } else if ("Integer".equals(type) || "int".equals(type)) {
                                    met.invoke(obj, Integer.parseInt(value));
                                } else if ("Long".equalsIgnoreCase(type) || "long".equals(type)) {
                                    met.invoke(obj, Long.parseLong(value));
                                } else if ("Double".equalsIgnoreCase(type) || "double".equals(type)) {
                                    met.invoke(obj, Double.parseDouble(value));
                                } else if ("Float".equalsIgnoreCase(type) || "float".equals(type)) {
                                    met.invoke(obj, Float.parseFloat(value));
                                } else if ("Boolean".equalsIgnoreCase(type) || "boolean".equals(type)) {
                                    met.invoke(obj, Boolean.parseBoolean(value));
                                } else {
                                    // Any other type, such as a Date, is only reported on standard
                                    // output, and the field stays unset.
                                    System.out.println("not supper type" + type);
                                }
                            }
                        }
                    }
                }

                list.add(obj);
            }
            // The cursor is closed in the finally block, after every row has been read.
            return list;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }


        // Reached only after a caught reflection failure; the cursor has still been closed by the
        // finally block.
        return null;
    }

    /**
     * 判断该值的set方法是否存在
     *
     * @param methods      method集合
     * @param fieldSetMet  set方法名
     * @return set方法是否存在
     */
    private boolean checkSetMet(Method[] methods, String fieldSetMet) {
        for (Method met : methods) {
            if (fieldSetMet.equals(met.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据字段名拼接set方法名
     *
     * @param fieldName 字段name
     * @return set方法名，字段名为空时返回 null
     */
    private String parSetName(String fieldName) {
        if (null == fieldName || "".equals(fieldName)) {
            return null;
        }
        // Only the first character is uppercased, so userName becomes setUserName and a one-letter
        // field x becomes setX.
        return "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
    }
}
