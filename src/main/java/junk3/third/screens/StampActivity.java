/*
 * An Activity that calls computeStamp and then sets its layout. computeStamp and lookupCode return
 * fixed literals whatever their arguments, and recordEntry has an empty body.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
	public static void recordEntry(int a, String b) {}

	public static int lookupCode(int a, String b) {
		return -489413521;
	}

	public static long computeStamp(double a) {
		return 2237153431314780980L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.626073259396976);
		setContentView(R.layout.junk3_hpcnfv3_amechdbqryswxf39_activity_xuolpalr0);
	}
}
