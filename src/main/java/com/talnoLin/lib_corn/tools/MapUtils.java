/*
 * Wraps Map operations and skips them when the map is null, or when the key or value checked is
 * null or an empty CharSequence. In those cases they return null or false, or do nothing. As a
 * result, "" can never be written, read or removed as a key through these methods.
 */
package com.talnoLin.lib_corn.tools;

import java.util.Map;

public class MapUtils {

  public static int size(Map<?, ?> map) {
    return (EmptyUtils.isEmpty(map) ? 0 : map.size());
  }

  public static <K, V> V put(Map<K, V> map, K key, V value) {
    if (EmptyUtils.isEmpty(map) || EmptyUtils.isEmpty(key)) {
      return null;
    }
    return map.put(key, value);
  }

  public static <K, V> V get(Map<K, V> map, K key) {
    if (EmptyUtils.isEmpty(map) || EmptyUtils.isEmpty(key)) {
      return null;
    }
    return map.get(key);
  }

  public static <K, V> V remove(Map<K, V> map, Object key) {
    if (EmptyUtils.isEmpty(map) || EmptyUtils.isEmpty(key)) {
      return null;
    }
    return map.remove(key);
  }



  public static <K, V> boolean containsKey(Map<K, V> map, Object key) {
    if (EmptyUtils.isEmpty(map) || EmptyUtils.isEmpty(key)) {
      return false;
    }
    return map.containsKey(key);
  }

  public static <K, V> boolean containsValue(Map<K, V> map, Object value) {
    if (EmptyUtils.isEmpty(map) || EmptyUtils.isEmpty(value)) {
      return false;
    }
    return map.containsValue(value);
  }

  /**
   * Takes any Object and copies it only if it is a Map. The cast is unchecked, so key and value
   * types are not verified here.
   */
  public static <K, V> boolean putAll(Map<K, V> map, Object value) {
    if (EmptyUtils.isEmpty(map) || !(value instanceof Map)) {
      return false;
    }
    map.putAll((Map<? extends K, ? extends V>) value);
    return true;
  }

  public static <K, V> void clear(Map<K, V> map) {
    if (EmptyUtils.isEmpty(map)) {
      return;
    }
    map.clear();
  }

  /**
   * Unlike the Object overload, this returns nothing and also skips a null source map.
   */
  public static <K, V> void putAll(Map<K, V> map, Map<? extends K, ? extends V> item) {
    if (EmptyUtils.isEmpty(map) || EmptyUtils.isEmpty(item)) {
      return;
    }
    map.putAll(item);
  }
}
