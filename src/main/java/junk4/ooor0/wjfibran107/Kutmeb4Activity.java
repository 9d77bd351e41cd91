/*
 * An Activity that calls resetTimer and then sets its layout; resetTimer and applyLimit both have
 * empty bodies.
 */
package junk4.ooor0.wjfibran107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kutmeb4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // resetTimer does nothing, so the interval passed here resets no state in this class.
      resetTimer(3033737955326199115L);
      setContentView(R.layout.junk4_ooor0_wjfibran107_activity_kutmeb4);
   }

   public static void resetTimer(final long interval) {
   }

   public static void applyLimit(final double value, final boolean tracking) {
   }
}
