/*
 * An Activity whose onCreate calls scaleWeight with a float and then inflates its layout.
 * scaleWeight returns one fixed float rather than scaling its input, and stampFor, describeItem
 * and countSlots likewise return constants independent of any arguments.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncfnjh5Activity extends Activity {

    public static long stampFor(float value) {
        return -4493229469263837590l;
    }

    public static String describeItem(long id, String name, String label, double value) {
        return "ndoml";
    }

    public static int countSlots() {
        return -272435617;
    }

    public static float scaleWeight(float weight) {
        return 0.8801258f;
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleWeight(0.89314264f);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_ncfnjh5);
	}
    
}
