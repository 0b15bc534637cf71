/*
 * Reflection helpers: one reads the class given as a type argument of a class's direct superclass,
 * the other loads a class by name, and both return a fallback (Object.class or null) instead of
 * throwing.
 */
package com.talnoLin.lib_corn.tools;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型与类名的反射工具
 */
public class GenericsUtils {

  /**
   * 取直接父类第 index 个泛型参数的类型；取不到时返回 Object.class
   */
  public static Class getSuperClassGenricType(Class clazz, int index) {
    Type genType = clazz.getGenericSuperclass();
    // A raw or non-generic superclass has no type arguments to read.
    if (!(genType instanceof ParameterizedType)) {
      return Object.class;
    }
    Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
    if (index < 0 || index >= params.length) {
      return Object.class;
    }
    Type param = params[index];
    if (param instanceof Class) {
      return (Class) param;
    }
    // For a superclass Bar<List<String>> at index 0 this yields List.class; type variables and
    // wildcards fall through to Object.class.
    if (param instanceof ParameterizedType) {
      return (Class) ((ParameterizedType) param).getRawType();
    }
    return Object.class;
  }

  /**
   * 按类名加载类；找不到时返回 null
   */
  public static Class getClass(String className) {
    try {
      return Class.forName(className);
    } catch (Throwable e) {
      return null;
    }
  }

}
