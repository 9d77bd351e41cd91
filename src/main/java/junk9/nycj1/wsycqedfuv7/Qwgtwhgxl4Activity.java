/*
 * An Android screen that makes one static call and then inflates its layout. The sole helper
 * returns a fixed long whatever its four arguments are.
 */
package junk9.nycj1.wsycqedfuv7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwgtwhgxl4Activity extends Activity {
    public static long computeStamp(String text, boolean flag, boolean state, long level) {
        return 9090323658901007372L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity subclass skips it.
        super.onCreate(savedInstanceState);
		
		computeStamp("ulffsqm",false,true,3570707472836704759L);
		
        setContentView(R.layout.junk9_nycj1_wsycqedfuv7_activity_qwgtwhgxl4);
    }
}
