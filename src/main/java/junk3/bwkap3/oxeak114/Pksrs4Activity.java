/*
 * Calls recordDelta, whose body is empty, then inflates the screen's layout in onCreate. readSeed
 * and convertRatio return constants without reading input, so nothing is recorded or shared
 * between calls.
 */
package junk3.bwkap3.oxeak114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pksrs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordDelta(1450956992, 0.11253828F);

        setContentView(R.layout.junk3_bwkap3_oxeak114_activity_pksrs4);
    }

    public static void recordDelta(int delta, float scale) {
        
    }

    public static int readSeed() {
        return -1163834993;
    }

    public static double convertRatio(float ratio) {
        return 0.6150399994479288;
    }
}
