/*
 * Sets its layout and then calls fetchRank, which returns 2085578737 every time and reads no
 * state.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kclynpgxe3Activity extends Activity {

    public static int fetchRank() {
        return 2085578737;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_kclynpgxe3);
        fetchRank();
    }
}
