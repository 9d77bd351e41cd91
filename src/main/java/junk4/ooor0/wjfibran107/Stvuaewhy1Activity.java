/*
 * An Activity whose onCreate calls isAllowed before setting its layout. isAllowed always returns
 * true, readLimit and computeScore return constants, and clearState is empty.
 */
package junk4.ooor0.wjfibran107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stvuaewhy1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The result is not kept, and since it is a constant true, nothing could vary with the label
      // anyway.
      isAllowed("rwku");
      setContentView(R.layout.junk4_ooor0_wjfibran107_activity_stvuaewhy1);
   }

   public static boolean isAllowed(final String label) {
      return true;
   }

   public static long readLimit() {
      return 4227763460405620259L;
   }

   public static int computeScore(final float bias) {
      return -1171315924;
   }

   public static void clearState() {
   }
}
