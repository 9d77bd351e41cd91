/*
 * An Activity that calls readOffset and then sets its layout. readOffset and measureLength return
 * fixed doubles, measureLength for any string, and logPair has an empty body.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadOffsetActivity extends Activity {
	public static void logPair(String a, String b) {}

	public static double measureLength(String s) {
		return 0.6515924271303101;
	}

	public static double readOffset() {
		return 0.06571823200261218;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk3_hpcnfv3_amechdbqryswxf39_activity_xfafgyrk2);
	}
}
