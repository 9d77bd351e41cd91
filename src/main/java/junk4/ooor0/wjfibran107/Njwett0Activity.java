/*
 * An Activity that calls checkToken and then inflates its layout. Each of its four static methods
 * returns a literal whatever the arguments: readDiscount returns a double, computeFee an int,
 * isValid true and checkToken false.
 */
package junk4.ooor0.wjfibran107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njwett0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The false result is not kept, so this check has no bearing on whether the layout loads.
      checkToken("swus", true, "xrah", "awxak");
      setContentView(R.layout.junk4_ooor0_wjfibran107_activity_njwett0);
   }

  public static double readDiscount(final boolean nightly)
  {
     return 0.5088088195439936;
  }

  public static int computeFee(final float budget,
                               final boolean resident,
                               final double passport,
                               final double plan)
  {
     return 2082166470;
  }

  /**
   * Returns true for any size, rate, query or label, including null strings.
   */
  public static boolean isValid(final int size,
                                final int rate,
                                final String query,
                                final String label)
   {
      return true;
  }

  /**
   * Reads none of seed, stagingHost, marker or suffix, so their values cannot change the result.
   */
  public static boolean checkToken(final String seed,
                                   final boolean stagingHost,
                                   final String marker,
                                   final String suffix)
   {
      return false;
   }
}
