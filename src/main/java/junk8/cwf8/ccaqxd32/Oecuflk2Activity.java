/*
 * Sets a fixed layout on creation and then calls describeEntry, whose constant result is dropped.
 */
package junk8.cwf8.ccaqxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - cwf8 - ccaqxd32
 */
public class Oecuflk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cwf8_ccaqxd32_activity_oecuflk2);

        Oecuflk2Activity.describeEntry(806302483, "eflusjqgi", 0.963337716887113, 249989192904628817L);
    }

    /**
     * Returns the same string for any id, label, weight and delayMs; none of them is read, so a
     * null label is accepted.
     */
    public static String describeEntry(int id, String label, double weight, long delayMs) {
        return "fglmjcedx";
    }
}
