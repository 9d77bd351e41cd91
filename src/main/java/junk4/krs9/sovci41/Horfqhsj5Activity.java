/*
 * Activity that calls pack on two literal strings and a ratio, ignores the long it returns, and
 * then sets its layout.
 */
package junk4.krs9.sovci41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Horfqhsj5Activity extends Activity{

    /**
     * Nothing is combined: the arguments go unused and a constant long comes back.
     */
    public static long pack(String firstText,String secondText,float ratio){
        return -7847260678441641098L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pack("krbnxu", "yiefuyyw", 0.7362399f);

        setContentView(R.layout.junk4_krs9_sovci41_activity_horfqhsj5);
    }

}
