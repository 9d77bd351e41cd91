/*
 * Calls an empty prepare step before setting the layout. The scale, retry and settings helpers
 * return constants or discard what they receive, so nothing persists between calls.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvmej6Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Kvmej6Activity.prepare();
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_kvmej6);
  }

  public static float readScale(long stamp, int limit) {
    return 0.53465444f;
  }

  public static int countRetries(final int level, boolean flag, long delay, int value) {
    return 367065130;
  }

  public static void saveSetting(final String tag, boolean flag, double scale) {
  }

  public static void prepare() {
  }
}
