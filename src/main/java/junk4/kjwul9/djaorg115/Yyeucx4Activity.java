/*
 * Activity that calls defaultRate, discards its constant result, and then sets its content view.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyeucx4Activity extends Activity{

    /**
     * Returns a fixed double and does nothing else.
     */
    public static double defaultRate(){
        return 0.48558702448479973;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultRate();

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_yyeucx4);
    }

}
