/*
 * Only inflates its layout; none of its static helpers is called in onCreate, and each returns a
 * literal that does not depend on its arguments.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhhaxh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_vhhaxh7);
    }
    public static int countMatches(long potato,String anything,double book,String involve) {
        return -391652893;
    }
    /**
     * Returns the same long on every call, so successive seeds never differ.
     */
    public static long generateSeed() {
        return -955835289304659537L;
    }
    public static float weighValue(String sad,int observation) {
        return 0.80238056f;
    }
    public static double getFactor() {
        return 0.35513230733915147;
    }
}
