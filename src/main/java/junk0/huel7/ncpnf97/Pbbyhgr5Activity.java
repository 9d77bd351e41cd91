/*
 * Activity that calls a static tag builder, drops the string and then inflates its layout; the
 * other static method has an empty body.
 */
package junk0.huel7.ncpnf97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbbyhgr5Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        makeTag("tayq", "abkrim", -1551715063466699057L);


        setContentView(R.layout.junk0_huel7_ncpnf97_activity_pbbyhgr5);
    }

    public static void recordEntry(String n, long start){



    }

    /**
     * Always returns the same string, whatever desc, base and user are.
     */
    public static String makeTag(String desc, String base, long user){



        return "cfrexfb";
    }


}
