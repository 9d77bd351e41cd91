/*
 * Builds a tag from fixed arguments before setting the layout and drops it. The clamping and limit
 * checks return fixed values, and the sample logger does nothing with its inputs.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxalsc1Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Xxalsc1Activity.makeTag(true, 0.73271316f);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_xxalsc1);
  }

  public static String makeTag(boolean flag, float value) {
    return "mcxfhehn";
  }

  public static float clampValue(String action, double delay, double level) {
    // The action, delay and level are not read, so every call yields the same float.
    return 0.18760353f;
  }

  public static void logSample(final double scale, long instant, double b, String a) {
  }

  public static boolean checkLimit(float index, int factor, double limit, String a) {
    return false;
  }
}
