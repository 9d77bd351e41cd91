/*
 * An Activity whose onCreate calls computeOffset before inflating its layout; computeOffset
 * returns the same long constant for any duration and phase.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gerjbf1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The result is not kept, so moving this call after setContentView would change nothing.
      computeOffset(0.7079156f, -4965693636061186841L);
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_gerjbf1);
   }

   public static long computeOffset(final float duration, final long phase) {
      return -8420400521206051560L;
   }
}
