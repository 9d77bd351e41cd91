/*
 * Only sets its layout when created. The slot, offset and baseline helpers each return one
 * constant, and the reset and shift methods have empty bodies.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yweoo3Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_yweoo3);
  }

  public static void resetCounter(int value, double b) {
  }

  public static int findSlot(final boolean flag, String d, boolean index) {
    return -1211058299;
  }

  public static int computeOffset(long tick, int seed, int step) {
    // No arithmetic on tick, seed or step takes place, so overflow cannot occur.
    return 509241349;
  }

  public static double getBaseline() {
    return 0.07168125116372526;
  }

  public static void applyShift(double offset, boolean flag, int a, int shift) {
  }
}
