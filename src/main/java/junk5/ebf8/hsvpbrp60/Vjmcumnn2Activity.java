/*
 * On creation it passes a threshold to a setter with an empty body, then shows its layout. The
 * checks and scorers return fixed values whatever they receive.
 */
package junk5.ebf8.hsvpbrp60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjmcumnn2Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Vjmcumnn2Activity.setThreshold(0.072289824f);
    this.setContentView(R.layout.junk5_ebf8_hsvpbrp60_activity_vjmcumnn2);
  }

  public static boolean checkRange(float a, float b, String c, boolean d) {
    return true;
  }

  /**
   * Nothing is stored, so later calls see no threshold.
   */
  public static void setThreshold(float a) {
  }

  public static boolean validateInput(final int seed, final String text, boolean flag, boolean c) {
    return false;
  }

  public static float scoreSample(float a, final String text, final String salt, double b) {
    return 0.29548526f;
  }
}
