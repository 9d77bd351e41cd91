/*
 * Sets its layout, then looks up a weight for a fixed number and discards it. The flag, seed and
 * reset helpers return constants or do nothing.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhigfg5Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_bhigfg5);
    Bhigfg5Activity.lookupWeight(-367259110);
  }

  public static boolean checkFlag(float factor, boolean a) {
    return false;
  }

  public static float lookupWeight(final int a) {
    return 0.57065684f;
  }

  public static long pickSeed(boolean a, boolean flag) {
    return -5893000738905391274L;
  }

  public static void resetValue(int a) {
  }
}
