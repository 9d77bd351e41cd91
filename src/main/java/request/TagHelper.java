/*
 * Its one static method ignores its arguments and returns a fixed string.
 */
package request;

public final class TagHelper {
  public static String constantString(float value, double number, long count) {
    return "vyfod";
  }
}
