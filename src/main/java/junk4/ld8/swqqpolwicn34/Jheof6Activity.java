/*
 * An Activity that sets its layout and then calls computeIndex. computeIndex and pickScale each
 * return one fixed literal and read none of their parameters.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jheof6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_jheof6);
      // The int result is not kept, so this call leaves the activity's state unchanged.
      computeIndex(0.4406340869745857, -3693888870665337066L);
   }

   public static int computeIndex(final double depth, final long duration) {
      return -588099573;
   }

   public static float pickScale(final float initial, final String title, final boolean flag,
         final float profile) {
      return 0.23024201f;
   }
}
