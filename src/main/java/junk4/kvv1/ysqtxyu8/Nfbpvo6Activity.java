/*
 * Activity that sets its layout and then calls defaultTag, whose constant string is discarded.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfbpvo6Activity extends Activity{

    /**
     * Returns one fixed string and has no side effect.
     */
    public static String defaultTag(){
        return "hrk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_nfbpvo6);

        defaultTag();

    }

}
