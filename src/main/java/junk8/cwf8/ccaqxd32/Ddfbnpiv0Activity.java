/*
 * Calls normalizeName on a literal, ignores the result and shows a fixed layout on creation;
 * normalizeName returns one constant string for any name, null included.
 */
package junk8.cwf8.ccaqxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - cwf8 - ccaqxd32
 */
public class Ddfbnpiv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ddfbnpiv0Activity.normalizeName("gxckhhssvp");

        setContentView(R.layout.junk8_cwf8_ccaqxd32_activity_ddfbnpiv0);
    }

    public static String normalizeName(String name) {
        return "nwomgcg";
    }
}
