/*
 * Sets a fixed layout on creation after calling one static helper and discarding its result. Each
 * static method returns a literal constant, and there are no fields or shared state.
 */
package junk5.ebf8.hsvpbrp60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohaesakc4Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Ohaesakc4Activity.pickCount(true);
    this.setContentView(R.layout.junk5_ebf8_hsvpbrp60_activity_ohaesakc4);
  }

  public static float estimateRatio(int a, double b, double c) {
    return 0.19006681f;
  }

  public static double computeScore() {
    return 0.9962583571798554;
  }

  public static int pickCount(boolean flag) {
    return 475538084;
  }

  public static long readStamp() {
    return -7248376923343605563L;
  }
}
