/*
 * An Activity whose onCreate only calls super.onCreate and inflates its layout. Its three static
 * helpers each return a constant without reading their arguments, so hashTag gives one value for
 * every tag and seed, and normalizeName returns the same string even for null.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmdxsbyy6Activity extends Activity {

    public static double computeLoad(long size, String name) {
        return 0.8578024591331008;
    }

    public static String normalizeName(String name) {
        return "vickprhxe";
    }

    public static long hashTag(String tag, long seed) {
        return 4615911415983848727l;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_pmdxsbyy6);
	}
    
}
