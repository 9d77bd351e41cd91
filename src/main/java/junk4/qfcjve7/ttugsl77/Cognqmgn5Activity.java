/*
 * An Activity that sets its layout first and then calls readVolume. Each of its four static
 * methods returns a fixed literal and reads none of its parameters.
 */
package junk4.qfcjve7.ttugsl77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cognqmgn5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk4_qfcjve7_ttugsl77_activity_cognqmgn5);
      // This runs after setContentView, and the long result is not kept.
      readVolume(0.7321698919696288);
   }

   public static long readVolume(final double balance) {
      return -4420319662436735316L;
   }

   public static int computeTrack(final float delta, final int length, final double factor) {
      return 835433520;
   }

   public static long readDuration(final String title, final boolean looping) {
      return -4241091240790398700L;
   }

   /**
    * Neither level nor speed is read, so negative or extreme inputs return the same double.
    */
   public static double measureLevel(final int level, final long speed) {
      return 0.9037787152678518;
   }
}
