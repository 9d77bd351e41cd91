/*
 * Sets its layout on creation. The static enabled check always returns true, and the title is
 * built from three literal pieces appended in order.
 */
package junk5.im2.xirdcjwyckd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Munej6Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    this.setContentView(R.layout.junk5_im2_xirdcjwyckd99_activity_munej6);
  }

  public static boolean isEnabled() {
    return true;
  }

  public static String getTitleText() {
    String result = "txw";
    result += "un";
    result += "wgl";
    return result;
  }
}
