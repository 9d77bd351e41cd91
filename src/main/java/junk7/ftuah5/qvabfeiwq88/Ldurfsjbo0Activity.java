/*
 * Calls a static scoring helper before inflating its layout.
 */
package junk7.ftuah5.qvabfeiwq88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldurfsjbo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("tua",8423680722763717487L,1405658598);
        setContentView(R.layout.junk7_ftuah5_qvabfeiwq88_activity_ldurfsjbo0);
    }

    /**
     * Ignores its three arguments and returns the same double each time.
     */
    public static double computeScore(String efficient,long reinforce,int lawsuit) {
        return 0.3801579461462179;
    }

}
