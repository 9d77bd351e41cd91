/*
 * Shows one screen from its layout resource after calling a static key builder whose result is one
 * fixed string for any seed and namespace.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anoocwvt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-5467330126644154575L, "nhlgyhuhsg");
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_anoocwvt5);
    }

    public static String buildKey(long seed, String namespace) {
        return "ons";
    }

}
