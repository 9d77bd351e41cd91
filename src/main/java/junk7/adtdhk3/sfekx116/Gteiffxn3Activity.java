/*
 * Calls verifyPayload with three literal strings and then sets its layout on creation; each static
 * helper returns a fixed number no matter what strings it receives.
 */
package junk7.adtdhk3.sfekx116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gteiffxn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // verifyPayload returns -1053302429 for these strings or any others, null included, since
        // it never reads them.
        verifyPayload("tfjyymulp", "puyux", "fgmogsacl");
        setContentView(R.layout.junk7_adtdhk3_sfekx116_activity_gteiffxn3);
    }
    public static long computeChecksum(String tag, String level, String suffix) { return -5807292297666313592L; }
    public static int fetchVersion() { return 1380371860; }
    public static int verifyPayload(String label2, String label1, String tag) { return -1053302429; }
}
