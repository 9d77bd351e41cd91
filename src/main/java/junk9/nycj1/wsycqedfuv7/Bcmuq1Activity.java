/*
 * An Android screen that inflates a layout on creation after one static call. clearUpdate,
 * applyUpdate and notifyChange have empty bodies, while the other two helpers return fixed values
 * whatever they are passed.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcmuq1Activity extends Activity {
    public static void clearUpdate(boolean flag, String text, long level) {

    }

    public static boolean verifyState(boolean flag, boolean state, long level, int index) {
        return true;
    }

    public static String describeState(boolean flag, long level, String text, int index) {
        return "mkioe";
    }

    public static void applyUpdate(boolean flag, String text, long level) {

    }

    public static void notifyChange(double value, long factor, String note) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// applyUpdate has an empty body, so this call changes no state despite its arguments.
		applyUpdate(false,"wudakno",-7491332405910985020L);

        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_bcmuq1);
    }
}
