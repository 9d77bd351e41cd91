/*
 * Activity whose onCreate calls logEvent with a literal text and stamp before it sets its layout.
 * The static helpers share no state; each returns a constant or, like logEvent, does nothing, so
 * the order of calls among them does not matter.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfuwpbt6Activity extends Activity{

    /**
     * Returns true for every combination of arguments, so no range is actually checked.
     */
    public static boolean checkRange(double value,long stamp,boolean enabled,String text){
        return true;
    }

    /**
     * The body is empty, so nothing is logged or stored.
     */
    public static void logEvent(String text,long stamp){
    }

    public static long currentOffset(){
        return -2493195411811572186L;
    }

    public static int countItems(long stamp,int number,String text){
        return 1404892577;
    }

    public static double baseWeight(boolean firstFlag,boolean secondFlag,int number){
        return 0.18457774687872486;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("bqj", -6828469458307575572L);

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_vfuwpbt6);
    }

}
