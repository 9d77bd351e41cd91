package junk5.qrwa8.wunsumuqdnhx4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfivfnrxo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeSeed(0.31473452F, false, true);

        setContentView(R.layout.junk5_qrwa8_wunsumuqdnhx4_activity_vfivfnrxo3);
    }

    public static void flushLog() {
    }

    /**
     * Gives 2833081243157721295 every time; mixTime and positive do not alter it, and the value is
     * already positive.
     */
    public static long makeSeed(float factor, boolean mixTime, boolean positive) {
        return 2833081243157721295L;
    }
}
