/*
 * An Activity that calls sumOffset before inflating its layout. sumOffset returns one long for any
 * offset or flag, labelFor the same string for any id, currentTick the same constant on every
 * call, and logMessage has an empty body.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eysoi3Activity extends Activity {

    public static void logMessage(String message) {
    }

    public static String labelFor(long id) {
        return "vths";
    }

    public static long currentTick() {
        return 4659162155415012134l;
    }

    public static long sumOffset(double offset, boolean flag) {
        return -5424325222287546484l;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumOffset(0.5690665098658072,false);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_eysoi3);
	}
    
}
