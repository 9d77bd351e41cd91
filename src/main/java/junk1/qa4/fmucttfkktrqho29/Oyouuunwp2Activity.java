/*
 * Screen that calls pickLong in onCreate before setting its layout; the two text helpers and
 * pickLong each return a fixed literal.
 */
package junk1.qa4.fmucttfkktrqho29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyouuunwp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLong(-1517611088);
        setContentView(R.layout.junk1_qa4_fmucttfkktrqho29_activity_oyouuunwp2);
    }

    /**
     * Returns the same literal for any label, so a null label does not throw.
     */
    public static String transformText(String label) {
        String result;
        result = "bftjfks";
        return result;
    }

    public static String defaultText() {
        String result;
        result = "hhsq";
        return result;
    }

    public static long pickLong(int limit) {
        long result;
        result = -7558942352076223630L;
        return result;
    }
}
