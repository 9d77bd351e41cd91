/*
 * Activity that calls computeLevel with fixed arguments, discards the level, and then shows its
 * layout. Each helper returns one literal value whatever it is passed.
 */
package junk4.kvv1.ysqtxyu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxdiqtu7Activity extends Activity{

    public static double defaultRatio(){
        return 0.5741803728503762;
    }

    /**
     * Returns the same literal for any ratios and text, so nothing is formatted.
     */
    public static String formatRange(float firstRatio,String text,float secondRatio){
        return "eftivvxtgl";
    }

    /**
     * All four arguments go unused, so the level never varies.
     */
    public static int computeLevel(float ratio,double firstValue,boolean enabled,double secondValue){
        return -1073557592;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel(0.65333223f, 0.38336104241697855, false, 0.12857455979239818);

        setContentView(R.layout.junk4_kvv1_ysqtxyu8_activity_mxdiqtu7);
    }

}
