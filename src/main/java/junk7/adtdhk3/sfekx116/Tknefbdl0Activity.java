/*
 * Calls logMessage with a literal string, then sets its layout on creation; both static helpers
 * have empty bodies.
 */
package junk7.adtdhk3.sfekx116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tknefbdl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("sbfrtntoge");
        setContentView(R.layout.junk7_adtdhk3_sfekx116_activity_tknefbdl0);
    }
    public static void recordPair(double value, double weight) { }
    /**
     * The text is not read or written anywhere, so this call leaves no output.
     */
    public static void logMessage(String text) { }
}
