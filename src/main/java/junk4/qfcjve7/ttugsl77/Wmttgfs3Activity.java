/*
 * An Activity that calls applyShutter and then sets its layout. applyShutter has an empty body,
 * and readIso, readAperture and readFocus each return a fixed literal.
 */
package junk4.qfcjve7.ttugsl77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmttgfs3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Because applyShutter is empty, the delay and flags passed here change nothing.
      applyShutter(0.06297345269013244, false, false);
      setContentView(R.layout.junk4_qfcjve7_ttugsl77_activity_wmttgfs3);
   }

   public static void applyShutter(final double delay, final boolean merged, final boolean refine) {
   }

   /**
    * Returns the same long for any enabled flag and level.
    */
   public static long readIso(final boolean enabled, final int level) {
      return -7324332701037726681L;
   }

   public static double readAperture(final int zoom) {
      return 0.44419965583158516;
   }

   public static int readFocus(final boolean enabled) {
      return -1871538463;
   }
}
