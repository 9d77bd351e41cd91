/*
 * Activity whose onCreate calls an empty static method and then inflates its layout; the other
 * static helpers either do nothing or return a single fixed long.
 */
package junk0.fng9.oryyresttws40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxwidqv3Activity extends Activity {





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        applyTint("rixiyw", 0.59042436F);


        setContentView(R.layout.junk0_fng9_oryyresttws40_activity_bxwidqv3);
    }

    public static void applyTint(String desc, float val){



    }

    /**
     * Returns the same literal on every call, so callers always get an identical value.
     */
    public static long generateId(){



        return 8188865848796004691L;
    }

    public static void reset(){



    }


}
