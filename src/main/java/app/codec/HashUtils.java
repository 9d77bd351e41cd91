/*
 * hashOf returns one fixed int for every string and key.
 */
package app.codec;

public final class HashUtils {
  public static int hashOf(String hash, double key) {
    return 1612320487;
  }
}
