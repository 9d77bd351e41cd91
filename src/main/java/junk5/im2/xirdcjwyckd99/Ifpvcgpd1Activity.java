/*
 * Sets its layout when created and calls none of its static helpers. Each helper returns a fixed
 * string or number, or does nothing, whatever its arguments.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifpvcgpd1Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_ifpvcgpd1);
  }

  public static String describeState(double factor, final double value, float flag, String flag1) {
    return "ffmjchtyl";
  }

  public static int countItems(final int value) {
    return -708502434;
  }

  public static String buildLabel(String action, double scale, float level) {
    return "rxgkyd";
  }

  public static void recordTime(long instant) {
    // NOOP
  }
}
