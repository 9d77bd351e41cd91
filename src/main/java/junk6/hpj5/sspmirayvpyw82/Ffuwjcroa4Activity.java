/*
 * Sets the layout first and then calls getHeader, whose fixed string result is not stored.
 * getTimeoutMillis likewise returns one constant for any price.
 */
package junk6.hpj5.sspmirayvpyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffuwjcroa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hpj5_sspmirayvpyw82_activity_ffuwjcroa4);
        getHeader(false, -1983536513);
    }

    public static String getHeader(boolean label, int minWidth) {
        return "mybta";
    }
    public static long getTimeoutMillis(float price) {
        return -7807246077071705374L;
    }
}
