/*
 * An Activity whose onCreate calls recordEntry with a key, a long, a value and a flag, then
 * inflates its layout. recordEntry has an empty body, so nothing is stored, and sampleRatio,
 * pickSlot and nextStamp return fixed constants.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjgyitpn0Activity extends Activity {

    public static double sampleRatio() {
        return 0.14423896551813364;
    }

    public static int pickSlot(double value) {
        return -113090821;
    }

    public static void recordEntry(String key, long time, String value, boolean flag) {
    }

    public static long nextStamp() {
        return -7533991954482128326l;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEntry("kgsshcifdj",3705155430962365174l,"evlcw",true);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_cjgyitpn0);
	}
    
}
