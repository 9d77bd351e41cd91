/*
 * Sets its layout, then matches a fixed action string against fixed limits and ignores the answer,
 * which is always true. The level estimator returns a constant.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srgbni0Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_srgbni0);
    Srgbni0Activity.matchesPattern(-404544380869795982L, 0.2255847837841498d, "ymyy" + "r");
  }

  public static boolean matchesPattern(long delay, double limit, String action) {
    return true;
  }

  public static double estimateLevel(long delay, double threshold) {
    return 0.07225902281707719;
  }
}
