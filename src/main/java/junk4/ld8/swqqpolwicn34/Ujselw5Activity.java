/*
 * An Activity that calls readAlpha and then inflates its layout; readAlpha returns the same float
 * on every call.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujselw5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The returned float is not kept.
      readAlpha();
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_ujselw5);
   }

   public static float readAlpha() {
      return 0.56958455f;
   }
}
