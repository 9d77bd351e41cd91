/*
 * Shows one screen from its layout resource after calling mixSeed. mixSeed and deriveSalt each
 * return one fixed long, so no mixing or overflow happens whatever the inputs.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khvmuvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(2476373141690569828L, 0.49247424600911305, 0.3774002759322228);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_khvmuvb1);
    }

    public static long mixSeed(long base, double weight, double multiplier) {
        return 216216619199127740L;
    }

    public static long deriveSalt(float input) {
        return 1705097287803840287L;
    }

}
