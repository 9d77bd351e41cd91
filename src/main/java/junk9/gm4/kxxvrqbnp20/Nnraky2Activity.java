/*
 * Activity that inflates its layout first and then calls computeMargin, whose fixed float result
 * is discarded; computeMargin never reads the arguments passed to it.
 */
package junk9.gm4.kxxvrqbnp20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnraky2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gm4_kxxvrqbnp20_activity_nnraky2);
		// Because this runs after setContentView, the layout is already in place when
		// computeMargin is called.
		computeMargin(7795740451139511019L,0.76768523f,"gff");
    }

    public static float computeMargin(long elapsed,float input,String object) {
        float margin = 0.24184108f;
        return margin;
    }

}
