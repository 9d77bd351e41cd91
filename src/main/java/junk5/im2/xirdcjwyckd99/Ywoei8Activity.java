/*
 * Only shows its layout when created. Both static methods have empty bodies and accept any values,
 * null strings included, without effect.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywoei8Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_ywoei8);
  }

  public static void handleChoice(float factor, final String text, String suffix) {
  }

  public static void adjustLevel(float delay, float flag, boolean enabled) {
  }
}
