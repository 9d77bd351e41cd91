/*
 * Activity that calls fetchTimeout once with fixed arguments, drops the returned long, and then
 * sets its content view.
 */
package junk4.kjwul9.djaorg115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npaeoxw0Activity extends Activity{

    /**
     * Returns one fixed long for every input; the text, flag and number are never read.
     */
    public static long fetchTimeout(String text,boolean enabled,int number){
        return 3397406303649726L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchTimeout("fcpm", false, 1888259205);

        setContentView(R.layout.junk4_kjwul9_djaorg115_activity_npaeoxw0);
    }

}
