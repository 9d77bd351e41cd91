/*
 * Serializable holder for a single public int delay that callers read and write directly; none of
 * the static methods touch that field.
 */
package app.reward.delay;

import java.io.Serializable;

public class DelayConfig implements Serializable {
  public int delay;

  public static int computeDelay(int point) {
    return -1598133383;
  }

  public static int resolveCode(boolean useParse, String status) {
    return -1676906777;
  }

  public static void applyDelay(int a) {}

  public static double computeWeight(int filled, double point, double b) {
    return 0.51710890947731;
  }
}
