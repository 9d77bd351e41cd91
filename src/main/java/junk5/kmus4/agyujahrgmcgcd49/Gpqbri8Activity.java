/*
 * Sets its layout, then evaluates a curve with fixed arguments and drops the result. The key,
 * curve and stamp helpers each return the same literal on every call.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpqbri8Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_gpqbri8);
    Gpqbri8Activity.evaluateCurve(5045000992575712435L, 0.49819475f, 0.9864622391349697d, 0.0106675625f);
  }

  public static String makeKey(long instant, float level) {
    // Built from two literal pieces, so neither the instant nor the level affects the key.
    return "yh" + "j";
  }

  public static double evaluateCurve(long delay, float a, double limit, float threshold) {
    return 0.8041146039191166;
  }

  public static long deriveStamp(final int value, boolean flag, int a, long delay) {
    return 6219376149291907363L;
  }
}
