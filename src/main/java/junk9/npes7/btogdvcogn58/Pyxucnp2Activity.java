/*
 * An Android screen whose onCreate calls a static helper before inflating its layout. Each static
 * method returns a fixed constant regardless of its arguments, and none reads or writes shared
 * fields.
 */
package junk9.npes7.btogdvcogn58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyxucnp2Activity extends Activity {

    public static long pickTimestamp(boolean flag, String text, boolean note, boolean value) {
        return 7082494964228377878L;
    }

    public static String readTag() {
        return "rmhirx";
    }

    public static long currentOffset() {
        return 6557891576275154661L;
    }

    public static boolean checkWindow(boolean flag, float factor, long level, boolean state) {
        return false;
    }

    public static double parseRatio(String note) {
        return 0.12823519869828914;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call touches no view, so running it before
        // setContentView needs no inflated layout.
        parseRatio("hlmyaoa");
        setContentView(R.layout.junk9_npes7_btogdvcogn58_activity_pyxucnp2);
    }
}
