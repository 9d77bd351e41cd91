/*
 * Creates the activity by calling a static helper and discarding its constant result, then sets
 * the layout. Every helper returns a fixed value regardless of its arguments.
 */
package junk5.ebf8.hsvpbrp60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntiehxu3Activity extends Activity {
  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    // The returned index is not stored, so this call leaves no state behind.
    Ntiehxu3Activity.selectIndex(-6037675432486452915L);
    this.setContentView(R.layout.junk5_ebf8_hsvpbrp60_activity_ntiehxu3);
  }

  public static int selectIndex(long a) {
    return -396356899;
  }

  public static void applyFlags(boolean a, boolean b, long c) {
  }

  public static String getLabel() {
    return "lsfunuyydw";
  }

  public static long mixSeeds(long base, String text, long extra) {
    return 3050803339114803528L;
  }

  public static long deriveValue(final String text, long a, float b) {
    return 2657799215341330232L;
  }
}
