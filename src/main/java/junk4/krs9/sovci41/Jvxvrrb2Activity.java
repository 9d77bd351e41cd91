/*
 * Activity that calls resolveCount with fixed flags and a ratio, discards the count, and then
 * inflates its layout. The other helpers are not called here; each returns a constant or has an
 * empty body.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvxvrrb2Activity extends Activity{

    public static int selectIndex(int number,long stamp){
        return -800861179;
    }

    public static void adjust(float ratio){
    }

    /**
     * The body is empty, and the class has no state to clear.
     */
    public static void clearState(){
    }

    /**
     * Returns the same int for every pair of flags and every ratio.
     */
    public static int resolveCount(boolean firstFlag,float ratio,boolean secondFlag){
        return 227452386;
    }

    public static int baseCount(){
        return -833841756;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCount(false, 0.96575546f, true);

        setContentView(R.layout.junk4_krs9_sovci41_activity_jvxvrrb2);
    }

}
