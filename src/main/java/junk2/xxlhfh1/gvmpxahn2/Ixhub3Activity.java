/*
 * Calls calculateRate on creation and discards the double it returns before inflating the layout.
 */
package junk2.xxlhfh1.gvmpxahn2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixhub3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calculateRate("kctjoriqet", 43675098, 0.6716884975311155, 3408013131046106940l);
		setContentView(R.layout.junk2_xxlhfh1_gvmpxahn2_activity_ixhub3);
	}

	/**
	 * Computes nothing from its inputs; every call returns the same double.
	 */
	public static double calculateRate(String origin, int max, double scale, long tag) {
		return 0.1744098290839059;
	}

}
