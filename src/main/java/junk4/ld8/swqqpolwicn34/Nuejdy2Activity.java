/*
 * An Activity whose onCreate calls computeCount before setting its layout; computeCount returns
 * one int constant for any size, label or anchor.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuejdy2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A null label would not throw here, because computeCount never reads it.
      computeCount(2048346650, "qauwuqk", 3440053074433085398L);
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_nuejdy2);
   }

   public static int computeCount(final int size, final String label, final long anchor) {
      return 1630575234;
   }
}
