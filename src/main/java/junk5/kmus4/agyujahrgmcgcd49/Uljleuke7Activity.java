/*
 * Converts a fixed factor before setting the layout and discards the result. Both helpers return
 * one constant long regardless of input.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uljleuke7Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Uljleuke7Activity.toNanos(0.62165356f);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_uljleuke7);
  }

  public static long toNanos(float factor) {
    return -1530921756124583544L;
  }

  public static long readOffset() {
    return 5732989279442639631L;
  }
}
