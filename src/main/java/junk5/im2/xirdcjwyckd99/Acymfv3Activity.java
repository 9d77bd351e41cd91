/*
 * Creates the screen by calling a retry check that always answers false and discarding that
 * answer, then setting the activity's layout.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acymfv3Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Acymfv3Activity.shouldRetry(0.32521802f, false, 0.24505329f);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_acymfv3);
  }

  public static boolean shouldRetry(float delay, boolean flag, float threshold) {
    return false;
  }
}
