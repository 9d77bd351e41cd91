/*
 * An Activity that inflates its layout in onCreate and then calls buildTag. Each static method
 * returns one fixed literal and reads none of its arguments, so no result depends on input.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnbkljd7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_dnbkljd7);
      // This runs after setContentView, and the returned string is not kept, so the call leaves
      // the screen unchanged.
      buildTag(0.7484797f, 0.5324143827916293, 1387316777);
   }

   public static double readWeight(final boolean enabled) {
      return 0.5336393063924421;
   }

   public static long readSeed() {
      return 3489161394225372451L;
   }

   public static int computeCode(final boolean visible, final int count, final float level,
         final long offset) {
      return -1255480943;
   }

   public static String buildTag(final float level, final double threshold, final int limit) {
      return "rkj";
   }

   public static String buildLabel(final int value) {
      return "gjmoem";
   }
}
