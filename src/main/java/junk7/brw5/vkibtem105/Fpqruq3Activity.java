/*
 * Calls a static scaling helper before inflating its layout. Its static methods read none of their
 * arguments and keep no state; each returns a literal.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpqruq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(4188185495563873669L);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_fpqruq3);
    }

    public static String describeState(int professional,double bear,float target,double approximate) {
        return "ndqawlh";
    }
    public static String getDefaultTitle(){
        return "kyki";
    }
    /**
     * Returns the same float for any long input.
     */
    public static float scaleValue(long increase){
        return 0.20486468f;
    }
    public static long computeOffset(String medium,double computer,boolean acting) {
        return -9157794865058339330L;
    }
}
