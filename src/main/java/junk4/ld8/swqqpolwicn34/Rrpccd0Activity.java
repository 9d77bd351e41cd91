/*
 * An Activity that calls applyMargin and then inflates its layout. Each of its static methods
 * either has an empty body or returns a literal, so no argument affects any result.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrpccd0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      applyMargin(0.022280693f);
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_rrpccd0);
   }

   public static long readDelay(final boolean verbose, final boolean safeMode,
         final boolean strict) {
      return 1021301808832594212L;
   }

   /**
    * Returns false for any threshold, including NaN.
    */
   public static boolean isReady(final double threshold) {
      return false;
   }

   /**
    * The body is empty, so the delta passed from onCreate is dropped.
    */
   public static void applyMargin(final float delta) {
   }

   public static double measureGap(final String key, final float ceiling, final int floor,
         final int ratio) {
      return 0.9023760280003152;
   }
}
