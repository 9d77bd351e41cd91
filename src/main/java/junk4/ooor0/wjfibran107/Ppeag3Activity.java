/*
 * An Activity that sets its layout and then calls readTimestamp. Of its five static methods,
 * refreshList has an empty body and the other four each return a fixed literal, ignoring their
 * arguments.
 */
package junk4.ooor0.wjfibran107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppeag3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_ooor0_wjfibran107_activity_ppeag3);
      // The long result is not kept, and the enabled flag has no effect on it.
      readTimestamp(true);
   }

   public static void refreshList() {
   }

   public static float readRate(final double sampleSize) {
      return 0.4321344f;
   }

  /**
   * Returns the same float for any price, volume or margin, because nothing is computed from them.
   */
  public static float computeTotal(final long price,
                                   final int volume,
                                   final float margin)
  {
     return 0.7126852f;
  }

   public static long readTimestamp(final boolean enabled) {
      return -4146653662342225294L;
   }

  public static double readScore(final String query)
  {
     return 0.9679130652729154;
  }
}
