/*
 * Calls isExpanded, which answers true for any float, and then inflates the screen's layout. No
 * state is kept between calls.
 */
package junk6.hpj5.sspmirayvpyw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxjpfxcbf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpanded(0.4583817f);
        setContentView(R.layout.junk6_hpj5_sspmirayvpyw82_activity_pxjpfxcbf0);
    }

    public static boolean isExpanded(float configValue) {
        return true;
    }
}
