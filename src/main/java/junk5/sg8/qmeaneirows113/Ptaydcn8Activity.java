/*
 * Displays one screen from a layout resource after passing a fixed number to an empty static
 * method, so no state changes before the layout is set.
 */
package junk5.sg8.qmeaneirows113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptaydcn8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateIndex(785271236);
        setContentView(R.layout.junk5_sg8_qmeaneirows113_activity_ptaydcn8);
    }

    public static void updateIndex(int digit) {
    }

}
