/*
 * Passes three values to recordSession on creation and then sets a fixed layout; recordSession has
 * an empty body, so nothing about the session is saved.
 */
package junk4.sm0.gjkrndcxsviby70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yegfopxa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSession(780675767, false, 3156647154393296931L);
        setContentView(R.layout.junk4_sm0_gjkrndcxsviby70_activity_yegfopxa1);
    }

    public static void recordSession(int min, boolean dangerous, long secs) {
    }

}
