/*
 * An Activity whose onCreate calls computeBitrate before setting its layout; computeBitrate
 * returns one double for any volume or quality.
 */
package junk4.qfcjve7.ttugsl77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxiorqk2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The returned double is not kept.
      computeBitrate(0.5083131f, 0.7544370980031251);
      setContentView(R.layout.junk4_qfcjve7_ttugsl77_activity_mxiorqk2);
   }

   public static double computeBitrate(final float volume, final double quality) {
      return 0.5678865022360894;
   }
}
