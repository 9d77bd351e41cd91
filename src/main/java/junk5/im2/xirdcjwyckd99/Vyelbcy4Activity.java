/*
 * Sets its layout first and only then runs a condition check whose false result is discarded. The
 * capacity, message and ratio helpers return fixed values.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyelbcy4Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_vyelbcy4);
    // Because this runs after setContentView, the layout is already in place, though the check
    // neither reads nor changes it.
    Vyelbcy4Activity.checkCondition("yimmohkaew", 0.17654287869585472d, true, 0.4725310403544236d);
  }

  public static boolean checkCondition(String key, double value, boolean strict, double ratio) {
    return false;
  }

  public static int getCapacity() {
    return 1021601618;
  }

  public static String buildMessage(final float value, String action, final String text) {
    return "hnwa";
  }

  public static float sampleRatio(long delay) {
    return 0.3552649f;
  }
}
