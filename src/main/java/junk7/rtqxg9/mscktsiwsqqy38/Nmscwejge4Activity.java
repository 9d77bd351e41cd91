/*
 * Inflates one layout when created, and the static methods take no part in the view; each yields a
 * constant, with isReady always true.
 */
package junk7.rtqxg9.mscktsiwsqqy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmscwejge4Activity extends Activity {

    /**
     * Neither string is read, so null or equal inputs give the same score.
     */
    public static float compareScore(String first, String second) {
        return 0.66488343F;
    }
    public static String getTitleText() {
        return "dicwt";
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_rtqxg9_mscktsiwsqqy38_activity_nmscwejge4);
    }
}
