/*
 * An Activity that calls buildToken and then inflates its layout; buildHeader, computeRank and
 * buildToken each return one literal regardless of their parameters.
 */
package junk4.ooor0.wjfibran107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxqcgtjsm2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The returned string is not kept, so the activity shows only what the layout defines.
      buildToken(0.5517232331408565, false, 0.8108937875919843, 0.20479435f);
      setContentView(R.layout.junk4_ooor0_wjfibran107_activity_rxqcgtjsm2);
   }

   /**
    * Width and height are not read, so zero or negative values give the same string.
    */
   public static String buildHeader(final int width, final int height) {
      return "rffxxr";
   }

   public static int computeRank(final boolean compact, final String label) {
      return -1610709911;
   }

   public static String buildToken(final double budget, final boolean highlight,
         final double quality, final float rate) {
      return "ukftqrweyo";
   }
}
