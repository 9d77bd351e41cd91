/*
 * An Activity that inflates its layout and then calls deriveKey with two booleans and a float.
 * deriveKey returns one fixed long for any combination, nextSeed a constant on each call,
 * renderText a fixed string, and noteEvent has an empty body.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyifpc1Activity extends Activity {

    public static long nextSeed() {
        return 756828815768660456l;
    }

    public static String renderText(double x, String text, double y, int count) {
        return "lputed";
    }

    public static long deriveKey(boolean first, boolean second, float value) {
        return 5125792234655856760l;
    }

    public static void noteEvent(int code, String name, String detail) {
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_oyifpc1);
		deriveKey(true,true,0.40544236f);
	}
    
}
