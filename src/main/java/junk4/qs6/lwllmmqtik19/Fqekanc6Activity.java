/*
 * Reads a constant token through readToken, keeps nothing of it, and sets a fixed layout on
 * creation.
 */
package junk4.qs6.lwllmmqtik19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqekanc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken();
        setContentView(R.layout.junk4_qs6_lwllmmqtik19_activity_fqekanc6);
    }

    /**
     * Returns the same string on every call.
     */
    public static String readToken() {
        return "uxb";
    }

}
