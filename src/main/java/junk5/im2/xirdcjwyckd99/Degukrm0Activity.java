/*
 * Sets its layout on creation after passing fixed numbers to an empty progress tracker. The token
 * check returns false for any input, including null text.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Degukrm0Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    Degukrm0Activity.trackProgress(1301357329, 0.5380283289332761d, 328057750);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_degukrm0);
  }

  public static void trackProgress(int a, double b, int c) {
  }

  public static boolean checkToken(float factor, final String text, int index) {
    return false;
  }
}
