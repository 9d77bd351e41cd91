/*
 * Computes a ratio from two fixed ints before setting the layout and discards it. Both helpers
 * return constants, so isValid is false for any value.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bylpytumo4Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Bylpytumo4Activity.mixRatio(-1113028763, 1184220971);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_bylpytumo4);
  }

  public static float mixRatio(int a, int count) {
    return 0.30154502f;
  }

  public static boolean isValid(float a) {
    return false;
  }
}
