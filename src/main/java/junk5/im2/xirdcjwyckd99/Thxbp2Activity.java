/*
 * On creation it hands fixed values to an offset method with an empty body, then sets the layout.
 * The conversion and rate helpers return constants.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thxbp2Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Thxbp2Activity.applyOffset(1898057894, "tbufr", 351263518);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_thxbp2);
  }

  public static long toMillis(float delay) {
    // The delay is not read, so any input, including NaN, gives the same long.
    return 8317677850374442382L;
  }

  public static double computeRate(String prefix, long seed, int limit, double factor) {
    return 0.8576567817960216;
  }

  public static float readRatio() {
    return 0.47705233f;
  }

  public static void applyOffset(int delta, String label, int scale) {
  }
}
