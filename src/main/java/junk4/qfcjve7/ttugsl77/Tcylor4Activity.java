/*
 * An Activity that calls buildCaption and then inflates its layout. buildCaption, buildFilter and
 * scaleValue return literals, and applyExposure has an empty body.
 */
package junk4.qfcjve7.ttugsl77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcylor4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The caption string is neither kept nor shown, so the displayed content comes only from the
      // layout.
      buildCaption(0.709801606898138);
      setContentView(R.layout.junk4_qfcjve7_ttugsl77_activity_tcylor4);
   }

   public static String buildCaption(final double value) {
      return "ahr";
   }

   public static String buildFilter(final int length, final boolean verbose) {
      return "yfue";
   }

   /**
    * The body is empty, so shutter, hdr and noise are accepted but have no effect.
    */
   public static void applyExposure(final long shutter, final boolean hdr, final boolean noise) {
   }

   public static double scaleValue(final double duration) {
      return 0.08868649791467687;
   }
}
