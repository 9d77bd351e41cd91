/*
 * Activity that calls isSet during onCreate before inflating its layout; isSet always returns
 * false, buildTitle always returns one fixed string, and reset does nothing.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arqore1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isSet(-3565277259705001424L);
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_arqore1);
	}

    public static boolean isSet(long delay) {
        boolean result = false;
        return result;
    }

    public static String buildTitle(boolean flag,int message) {
        String title = "fwqw";
        return title;
    }

    /**
     * The body is empty, so neither state nor object is used.
     */
    public static void reset(double state,String object)  { }

}
