/*
 * An Activity whose onCreate passes a float and a string to buildMessage and then inflates its
 * layout. None of the five static helpers reads its arguments: buildMessage always returns the
 * same string, and the other four each return one fixed number, so sumWeights cannot overflow
 * however large its longs are.
 */
package junk6.oowee1.lpctpxwswwav43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwnfq0Activity extends Activity {

    public static String buildMessage(float value, String text) {
        return "dmtchvny";
    }

    public static float sumWeights(long first, long second, long third) {
        return 0.9139897f;
    }

    public static long fetchStamp(float value) {
        return 1617925810943842158l;
    }

    public static float blendLevel(float from, int steps, float to) {
        return 0.7408748f;
    }

    public static float readSpan() {
        return 0.024374545f;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.38547766f,"pwrbhmvpi");
		setContentView(R.layout.junk6_oowee1_lpctpxwswwav43_activity_bwnfq0);
	}
    
}
