/*
 * An Activity that calls checkRange before inflating its layout. checkRange returns false for
 * every input, even here where the value passed as min lies below max, while fetchSerial and
 * formatCaption return constants and resetCounter has an empty body.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkovobl6Activity extends Activity {

    public static long fetchSerial(long id, String name) {
        return 7021144403486877277l;
    }

    public static boolean checkRange(double min, int count, String name, double max) {
        return false;
    }

    public static String formatCaption(float size, String text) {
        return "tuns";
    }

    public static void resetCounter() {
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.42006003390496505,-2036501446,"xtd",0.838782019720047);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_nkovobl6);
	}
    
}
