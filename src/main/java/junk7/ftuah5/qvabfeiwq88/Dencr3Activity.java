/*
 * Calls a static describer with fixed arguments and then inflates its layout. The static helpers
 * share no state: storeValue has an empty body, and each of the others returns a literal no matter
 * what it receives.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dencr3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind(-1331219067,0.7422778887784255,830596832,-673766630);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_dencr3);
    }

    public static void storeValue(long hurt,int faith,boolean resolved) {
        return;
    }
    public static String describeKind(int asset,double purpose,int costly,int formal) {
        return "smls";
    }
    public static long nextTimestamp() {
        return -7626343971274329506L;
    }
    public static boolean isSmall(float dust) {
        return false;
    }
    /**
     * Always false, for any of its four arguments.
     */
    public static boolean checkRange(float real,int fat,float commanding,boolean waste) {
        return false;
    }

}
