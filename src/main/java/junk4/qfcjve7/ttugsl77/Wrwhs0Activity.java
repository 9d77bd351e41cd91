/*
 * An Activity whose onCreate calls computeNoteCount before setting its layout; computeNoteCount
 * returns a fixed negative int whatever time value is passed.
 */
package junk4.qfcjve7.ttugsl77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrwhs0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The result is not kept.
      computeNoteCount(2921112777848643658L);
      setContentView(R.layout.junk4_qfcjve7_ttugsl77_activity_wrwhs0);
   }

   public static int computeNoteCount(final long now) {
      return -1496392853;
   }
}
