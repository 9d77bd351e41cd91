/*
 * Sets one layout on creation after calling buildTag. buildTag and hashLabel each return a
 * constant long, so different strings, or null, never lead to different results.
 */
package junk8.lhmjg5.lakcjg79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsjexcb2Activity extends Activity {

    public static long buildTag(String s, int value, float f) {
        return 2892751092228169789L;
    }

    public static long hashLabel(String s, double d) {
        return 8359118232465162915L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTag("ipjdtkmt", -633845736, 0.11382902f);

        setContentView(R.layout.junk8_lhmjg5_lakcjg79_activity_gsjexcb2);
    }
}
