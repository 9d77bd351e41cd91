/*
 * Shows one layout screen. On creation it calls a static helper first and then inflates its
 * layout; the static helpers hold no state and each returns a constant.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjodebg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.08683357601376318,0.47778273f,-4488398788342990362L,0.8014467f);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_bjodebg5);
    }

    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static double computeScale(double health,float invoke,long set,float folder) {
        return 0.16740267580858903;
    }
    public static boolean isValid(double stream,long power,String it) {
        return true;
    }
    public static double getRatio(){
        return 0.475362450870804;
    }

}
