/*
 * Only sets its layout on creation. The static stamp method returns one constant, and the window
 * logger has an empty body.
 */
package junk5.kmus4.agyujahrgmcgcd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyilkgp2Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_kmus4_agyujahrgmcgcd49_activity_qyilkgp2);
  }

  public static long stampTime(double delay, float flag) {
    return -5857430109389070447L;
  }

  public static void logWindow(float value, boolean flag, double index, double a) {
  }
}
