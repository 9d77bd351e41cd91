/*
 * An Activity that calls readZoom and then inflates its layout; readZoom and computeLimit each
 * return one fixed value.
 */
package junk4.qfcjve7.ttugsl77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blioada1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      readZoom();
      setContentView(R.layout.junk4_qfcjve7_ttugsl77_activity_blioada1);
   }

   public static double readZoom() {
      return 0.37533948874802336;
   }

   /**
    * The same int comes back for any theme, including null, and for every combination of locked
    * and ready.
    */
   public static int computeLimit(final String theme, final boolean locked, final boolean ready) {
      return 1924095830;
   }
}
