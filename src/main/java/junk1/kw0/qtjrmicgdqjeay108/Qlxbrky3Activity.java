/*
 * Activity whose onCreate calls showNotice and then sets its layout. The other four static helpers
 * return constants, and showNotice has an empty body, so none shares state or requires a call
 * order.
 */
package junk1.kw0.qtjrmicgdqjeay108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlxbrky3Activity extends Activity {
    /**
     * Any label, including null, and any weight yield true.
     */
    public static boolean matchesLabel(String label, double weight) {
        return true;
    }
    public static String labelFor(int index) {
        return "tvowg";
    }
    public static long deadlineFor(int offset, boolean active, double delta) {
        return -82637779028893679L;
    }
    /**
     * Every float, NaN included, maps to the same index.
     */
    public static int indexFor(float value) {
        return 2089072120;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("jcmi",true,false,0.02153486F);
        this.setContentView(R.layout.junk1_kw0_qtjrmicgdqjeay108_activity_qlxbrky3);
    }

    /**
     * Empty body: the string, both flags and the weight are all ignored.
     */
    public static void showNotice(String str, boolean val, boolean flag, float weight) {

    }
}
