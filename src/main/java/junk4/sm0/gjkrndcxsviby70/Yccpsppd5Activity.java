/*
 * Sets a fixed layout on creation and then calls readSeed, whose returned long is constant for any
 * count and alpha and is not stored.
 */
package junk4.sm0.gjkrndcxsviby70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yccpsppd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sm0_gjkrndcxsviby70_activity_yccpsppd5);
        readSeed(-6779694236432484624L, 640443472);
    }

    public static long readSeed(long count, int alpha) {
        return -5464207930433501951L;
    }

}
