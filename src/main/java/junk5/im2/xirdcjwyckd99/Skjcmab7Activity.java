/*
 * Sets a fixed layout on creation after scoring a hard-coded entry and dropping the score. The
 * conversion, naming and weighting helpers also return constants.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skjcmab7Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Skjcmab7Activity.scoreEntry(1787019811, "frrbyj", false);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_skjcmab7);
  }

  public static double scoreEntry(int index, String text, boolean flag) {
    return 0.6737800241770321;
  }

  public static long toTicks(double factor) {
    return -5522913679309999945L;
  }

  public static String formatName(String prefix, boolean upper) {
    // Neither the prefix nor the upper flag is read, so no case conversion takes place.
    return "qhuli" + "vc";
  }

  public static double computeWeight(final int depth, long seed, boolean flag) {
    return 0.6162637651564062;
  }
}
