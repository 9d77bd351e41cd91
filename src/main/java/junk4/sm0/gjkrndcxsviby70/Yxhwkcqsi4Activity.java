/*
 * Sets a fixed layout on creation and then calls readHandle, which returns the same long for any
 * name; the result is not kept.
 */
package junk4.sm0.gjkrndcxsviby70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxhwkcqsi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sm0_gjkrndcxsviby70_activity_yxhwkcqsi4);
        readHandle("psrsunsl");
    }

    public static long readHandle(String name) {
        return -6342680775029637587L;
    }

}
