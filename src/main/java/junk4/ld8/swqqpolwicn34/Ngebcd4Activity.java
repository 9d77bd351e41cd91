/*
 * An Activity that calls computeRatio and then inflates its layout. readStamp and computeRatio
 * return fixed values, adjustBounds has an empty body, and none of them reads its arguments.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngebcd4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Any count or title, including a null title, gives the same double, because the body never
      // touches them.
      computeRatio(1647529073, "vsl");
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_ngebcd4);
   }

   public static long readStamp() {
      return -4583787131781616668L;
   }

   public static void adjustBounds(final float min, final float max) {
   }

   public static double computeRatio(final int count, final String title) {
      return 0.4455057541758656;
   }
}
