package com.here.mobility.sdk.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {
  /**
   * Compares two lists element by element with the given comparator; if one list is a prefix of
   * the other, the shorter list is smaller.
   */
  public static <T> int compareLists(List<T> list1, List<T> list2, Comparator<T> compare) {
    // For example, [1, 2] against [1, 2, 3] returns -1. The first non-zero comparator result is
    // returned as it is, not reduced to -1 or 1.
    Iterator<T> iterator1 = list1.iterator();
    Iterator<T> iterator2 = list2.iterator();
    while (iterator1.hasNext() && iterator2.hasNext()) {
      int comparison = compare.compare(iterator1.next(), iterator2.next());
      if (comparison != 0) {
        return comparison;
      }
    }
    if (iterator1.hasNext()) {
      return 1;
    } else if (iterator2.hasNext()) {
      return -1;
    } else {
      return 0;
    }
  }

  /**
   * Gets the set for the given map and key, adding a new one into the map if missing.
   */
  public static <K, V> Set<V> getOrAddHashSetIfMissing(Map<K, Set<V>> map, K key) {
    // A null value stored under the key is also replaced by a new set.
    Set<V> value = map.get(key);
    if (value == null) {
      value = new HashSet<>();
      map.put(key, value);
    }
    return value;
  }

  /**
   * Add each mapped value to an output collection if it passes a filter.
   *
   * @param collection to take values from
   * @param output  to put values into
   * @param map function to apply to each element
   * @param filter to filter the output values with
   * @return inputted output collection
   */
  public static <S, T, C extends Collection<? super T>> C map(Collection<? extends S> collection,
      C output, Functions.Function<S, T> map, Functions.Function<T, Boolean> filter) {
    // A null collection adds nothing and returns output unchanged.
    if (collection == null) {
      return output;
    }

    for (S element : collection) {
      T mapped = map.apply(element);
      // The filter sees the mapped value, not the original element.
      if (filter.apply(mapped)) {
        output.add(mapped);
      }
    }
    return output;
  }

  /**
   * Maps input elements to output elements
   *
   * @return a list with each element transformed,  list will be of the same size as input
   */
  public static <S, T> ArrayList<T> mapToList(Collection<? extends S> collection,
      Functions.Function<S, T> map) {
    // Null input gives null, not an empty list. The list is presized to the input size.
    return collection == null
        ? null
        : map(collection, new ArrayList<T>(collection.size()), map, (T value) -> true);
  }

  /**
   * Creates a list of the input elements mapped through the map function, skipping null
   * results.
   */
  public static <S, T> ArrayList<T> mapToListSkipNulls(Collection<? extends S> collection,
      Functions.Function<S, T> map) {
    // Null results are dropped, so the list may be shorter than the input.
    return collection == null
        ? null
        : map(collection, new ArrayList<T>(collection.size()), map, (T value) -> value != null);
  }
}
