/*
 * Activity that calls sendMessage with two fixed strings and then sets its layout.
 */
package junk1.kw0.qtjrmicgdqjeay108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqgmsxjtv4Activity extends Activity {
    /**
     * No body: both strings are ignored, and null would not throw.
     */
    public static void sendMessage(String secondary, String flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it touches no views.
        sendMessage("qdn","cbouyhksd");
        this.setContentView(R.layout.junk1_kw0_qtjrmicgdqjeay108_activity_eqgmsxjtv4);
    }
}
