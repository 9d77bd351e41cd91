/*
 * Reads a label during creation, discards it, then sets the layout. The token, score and label
 * helpers return constants, and the metric recorder keeps nothing.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfcgaqo5Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Sfcgaqo5Activity.readLabel();
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_sfcgaqo5);
  }

  public static long makeToken(final int limit, String prefix) {
    return -1024444313070186492L;
  }

  public static double averageScore(int level, float a, double b, long index) {
    return 0.32299833518999777;
  }

  public static void recordMetric(boolean flag, int value, long stamp) {
    // NOOP
  }

  public static String readLabel() {
    // The two literal parts are joined on each call, and no input changes the result.
    return "q" + "lod";
  }
}
