/*
 * Wraps List operations so that a null list returns 0, false or null, or does nothing, instead of
 * throwing. Only get checks the index; indexed set and add pass it straight to the list. The
 * generic remove deletes the first match, while the String, int, long and float overloads delete
 * every match.
 */
package com.talnoLin.lib_corn.tools;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ListUtils {

  public static int size(List<?> list) {
    return (EmptyUtils.isEmpty(list) ? 0 : list.size());
  }

  /**
   * A non-null list still reaches list.isEmpty(), because EmptyUtils treats a list as empty only
   * when it is null.
   */
  public static boolean isEmpty(List<?> list) {
    if (EmptyUtils.isEmpty(list)) {
      return true;
    }
    return list.isEmpty();
  }

  public static <T> boolean contains(List<T> list, T item) {
    // A null or empty-string item gives false without searching, so a list holding "" reports it
    // as absent.
    if (EmptyUtils.isEmpty(list) || EmptyUtils.isEmpty(item)) {
      return false;
    }
    return list.contains(item);
  }

  public static <T> void set(List<T> list, int index, T item) {
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    list.set(index, item);
  }

  public static <T> T get(List<T> list, int index) {
    if (EmptyUtils.isEmpty(list)) {
      return null;
    }
    // An out-of-range index returns null, so index 3 on a 3-element list gives null, the same
    // result as a stored null element.
    return (index >= 0 && size(list) > index) ? list.get(index) : null;
  }

  public static <T> boolean add(List<T> list, T item) {
    if (EmptyUtils.isEmpty(list)) {
      return false;
    }
    // Acts as a set-style insert: an item that is already equal to an element is refused with
    // false. A null or "" item skips that check and is always appended.
    return (contains(list, item)) ? false : list.add(item);
  }

  public static <T> void add(List<T> list, int index, T item) {
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    list.add(index, item);
  }

  public static <T> boolean addAll(List<T> list, Collection<T> items) {
    if (EmptyUtils.isEmpty(list)) {
      return false;
    }
    return list.addAll(items);
  }

  public static <T> void addAll(List<T> list, int index, Collection<T> items) {
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    list.addAll(index, items);
  }

  public static <T> boolean remove(List<T> list, T item) {
    if (EmptyUtils.isEmpty(list) || EmptyUtils.isEmpty(item)) {
      return false;
    }
    return list.remove(item);
  }

  /**
   * For a List<String> with a String argument, this overload is chosen over the generic one. It
   * returns true whenever the guard passes, even if nothing matched.
   */
  public static boolean remove(List<String> list, String item) {
    if (EmptyUtils.isEmpty(list) || EmptyUtils.isEmpty(item)) {
      return false;
    }
    Iterator<String> iterator = list.iterator();
    while (iterator.hasNext()) {
      if (StringUtils.equals(iterator.next(), item)) {
        iterator.remove();
      }
    }
    return true;
  }

  /**
   * The primitive item is boxed for EmptyUtils, so the guard stops only a null list. Each element
   * is unboxed for ==, and a null element throws NullPointerException.
   */
  public static boolean remove(List<Integer> list, int item) {
    if (EmptyUtils.isEmpty(list) || EmptyUtils.isEmpty(item)) {
      return false;
    }
    Iterator<Integer> iterator = list.iterator();
    while (iterator.hasNext()) {
      if (iterator.next() == item) {
        iterator.remove();
      }
    }
    return true;
  }

  public static boolean remove(List<Long> list, long item) {
    if (EmptyUtils.isEmpty(list) || EmptyUtils.isEmpty(item)) {
      return false;
    }
    Iterator<Long> iterator = list.iterator();
    while (iterator.hasNext()) {
      if (iterator.next() == item) {
        iterator.remove();
      }
    }
    return true;
  }

  /**
   * The unboxed float comparison never matches NaN, so NaN elements stay in the list.
   */
  public static boolean remove(List<Float> list, float item) {
    if (EmptyUtils.isEmpty(list) || EmptyUtils.isEmpty(item)) {
      return false;
    }
    Iterator<Float> iterator = list.iterator();
    while (iterator.hasNext()) {
      if (iterator.next() == item) {
        iterator.remove();
      }
    }
    return true;
  }

}
