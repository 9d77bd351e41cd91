/*
 * Displays its layout on creation after a readiness check whose answer is thrown away. The static
 * helpers return constants, and the two void ones do nothing.
 */
package junk5.ebf8.hsvpbrp60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uisja1Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Uisja1Activity.isReady(-1986829008408305628L, -6250450437206983483L, 0.23385674f);
    this.setContentView(R.layout.junk5_ebf8_hsvpbrp60_activity_uisja1);
  }

  public static String buildCode(long seed, boolean flag) {
    // The empty string piece adds nothing to the joined result, and neither argument affects it.
    return "mgb" + "" + "ecm" + "ejx";
  }

  public static boolean isReady(final long a, final long b, float c) {
    return false;
  }

  public static String formatTag(final String text) {
    return "wrxtaj";
  }

  public static double measureWeight() {
    return 0.04524181638764846;
  }

  public static void logEntry(final String action) {
    // NOOP
  }
}
