/*
 * Activity that calls a static span measurement with a fixed rate, count and label before setting
 * its layout, and discards the float returned.
 */
package junk9.csdfl6.pgduxqdbl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbbhrfk2Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(0.9109562329303859d, 2104569890, 865043394);

        setContentView(R.layout.junk9_csdfl6_pgduxqdbl54_activity_mbbhrfk2);
    }

    /**
     * The body is empty, so it touches no counter or field.
     */
    public static void resetCounter() {
    }

    public static float readScore() {



        return 0.07373679f;
    }

    public static int totalSlots() {
        return 667041756;
    }

    /**
     * All three arguments are ignored, and the result is a constant float.
     */
    public static float measureSpan(double rate, int count, int label) {
        return 0.6417237f;
    }

    public static String labelText() {
        return "arbmr";
    }
}
