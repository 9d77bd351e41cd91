/*
 * Shows a fixed layout after calling isAvailable, which returns false on every call. countItems
 * and pickStamp return constants for any arguments, and applyPair and recordEvent have empty
 * bodies, so calling them in any order changes no state.
 */
package junk8.gwjal8.plnkqtnbudjps17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cekwq4Activity extends Activity {

    public static long pickStamp(float first, float second) {
        return 6691756510419195320L;
    }

    public static boolean isAvailable() {
        return false;
    }

    public static int countItems(String text, long amount) {
        return 1211399674;
    }

    public static void applyPair(int first, int second) {
    }

    public static void recordEvent(int value, double d) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAvailable();

        setContentView(R.layout.junk8_gwjal8_plnkqtnbudjps17_activity_cekwq4);
    }
}
