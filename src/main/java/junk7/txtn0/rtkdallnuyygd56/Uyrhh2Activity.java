/*
 * Shows one screen from its layout, and getCaption returns a fixed string that onCreate fetches
 * and discards before setting the content view.
 */
package junk7.txtn0.rtkdallnuyygd56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyrhh2Activity extends Activity {

    public static String getCaption() {
        return "armuyi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk7_txtn0_rtkdallnuyygd56_activity_uyrhh2);
    }
}
