package app.reward.facade;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

  /** Returns a fixed-size list view backed by the given array. */
  public static <T> List<T> arrayToList(T[] array) {
    // Writes go through to the array, add or remove throws UnsupportedOperationException, and a
    // null array throws NullPointerException.
    return Arrays.asList(array);
  }
}
