/*
 * Passes a fixed string to an empty static method before inflating its layout; the other two
 * static helpers return constants.
 */
package junk7.dqlog9.encvjt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eodcde3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTag("mmwn");
        setContentView(R.layout.junk7_dqlog9_encvjt66_activity_eodcde3);
    }

    public static double computeFactor(int tug,float burst,boolean places) {
        return 0.24536071682931837;
    }
    public static boolean checkLimit(boolean lifestyle,float launch,long exceed) {
        return true;
    }
    /**
     * The string argument is not read, so any value, null included, is accepted.
     */
    public static void applyTag(String sponsor) {
        return;
    }
}
