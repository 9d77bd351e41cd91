/*
 * Activity that calls a static access check with fixed arguments before inflating its layout. The
 * class also holds a label builder and a ticket reader, both static and stateless.
 */
package junk9.anrrm7.ekpwukats9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpsse1Activity extends Activity {

  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess("buaf",  false, -3661681004125608574L, false);

        setContentView(R.layout.junk9_anrrm7_ekpwukats9_activity_rpsse1);
    }

    public static String buildLabel(String key, float weight, boolean flag) {
        return "nqvy";
    }

    /**
     * Returns false for any arguments, since none of them are read.
     */
    public static boolean checkAccess(String flag,  boolean locked, long when, boolean extra) {
        return false;
    }

    public static long readTicket() {
        return 4112474735807006575L;
    }
}
