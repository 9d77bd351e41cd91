/*
 * Shows a fixed layout when the activity is created, after calling an empty static hook. The
 * remaining static helpers ignore their arguments and return constant values.
 */
package junk5.ebf8.hsvpbrp60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnunlthf0Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    initialize();
    this.setContentView(R.layout.junk5_ebf8_hsvpbrp60_activity_jnunlthf0);
  }

  public static void resetDefaults() {
  }

  public static void initialize() {
  }

  public static long computeChecksum(final String text, long a, int b) {
    return -7993405728513672118L;
  }

  public static int scaleValue(final int seed) {
    return -1351810301;
  }
}
