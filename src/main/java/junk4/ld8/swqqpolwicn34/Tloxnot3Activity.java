/*
 * An Activity whose onCreate calls computeLevel before setting its layout; computeLevel returns a
 * fixed negative int for every combination of its four arguments.
 */
package junk4.ld8.swqqpolwicn34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tloxnot3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The result is not kept, so this line has no visible effect.
      computeLevel(true, 1864142505, 0.91577566f, 0.9471690138763924);
      setContentView(R.layout.junk4_ld8_swqqpolwicn34_activity_tloxnot3);
   }

   public static int computeLevel(final boolean strict, final int size, final float boost,
         final double ceiling) {
      return -1962316360;
   }
}
