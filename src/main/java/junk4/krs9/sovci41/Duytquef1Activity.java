/*
 * Activity that sets its layout and then calls reset, which has an empty body and so changes
 * nothing.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duytquef1Activity extends Activity{

    public static void reset(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_krs9_sovci41_activity_duytquef1);

        // Runs after setContentView, but reset is empty, so swapping the two calls would change
        // nothing.
        reset();

    }

}
