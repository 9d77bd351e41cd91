/*
 * Screen that calls computeOffset and then inflates its layout; the other helpers give fixed
 * answers: checkInput is always true, isValid is always false and runTask has an empty body.
 */
package junk6.syl7.upbxuwqlvm31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Humkpc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(-2499672423341614566L, -5679486895522689242L, 0.024794817F, 0.41332054F);
		setContentView(R.layout.junk6_syl7_upbxuwqlvm31_activity_humkpc5);
	}
	/**
	 * Returns 0.80617595F for any arguments.
	 */
	public static float computeOffset(long first, long second, float scale, float factor){
		return 0.80617595F;
	}
	public static void runTask(){
	}
	/**
	 * Accepts any text, null included, since the parameter is never read.
	 */
	public static boolean checkInput(String text){
		return true;
	}
	public static boolean isValid(long first, long second, int count, String text){
		return false;
	}
}
