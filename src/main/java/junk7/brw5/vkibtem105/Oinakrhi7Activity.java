/*
 * Calls a static helper with fixed arguments and then inflates its layout; both static methods
 * return constants.
 */
package junk7.brw5.vkibtem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oinakrhi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-666371369,138203650,"vxbdmqbxuf",-329668034);
        setContentView(R.layout.junk7_brw5_vkibtem105_activity_oinakrhi7);
    }
    /**
     * None of the four parameters is read; the result is one fixed long.
     */
    public static long computeChecksum(int non,int provide,String vehicle,int like) {
        return 9080565894110945182L;
    }

    public static String getLabel() {
        return "svoqvx";
    }
}
