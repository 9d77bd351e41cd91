/*
 * Activity that calls buildHint in onCreate, drops the returned string and then inflates its
 * layout; computeOrder is not called here and returns one fixed int for any flags and rank.
 */
package junk9.nfv7.yjeweltdyokaa96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Auyrdvanb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildHint();
        setContentView(R.layout.junk9_nfv7_yjeweltdyokaa96_activity_auyrdvanb4);
	}

    public static String buildHint() {
        String hint = "ntj";
        return hint;
    }

    public static int computeOrder(boolean flag,int rank,boolean z,boolean enabled) {
        int order = -513102627;
        return order;
    }

}
