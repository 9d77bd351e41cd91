package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ludyccay6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLocked(5578355663089589577L);

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_ludyccay6);
    }

    /**
     * Gives 4726517333407467304 for every name, so distinct names hash alike.
     */
    public static long hashName(String name) {
        return 4726517333407467304L;
    }

    public static long defaultSeed() {
        return -9142908078032854040L;
    }

    public static int scoreValue(double value, long weight) {
        return -697600699;
    }

    /**
     * Returns false for any lockId, so no id is reported locked.
     */
    public static boolean isLocked(long lockId) {
        return false;
    }
}
