/*
 * Calls validateInput with literal arguments before inflating the layout and ignores its result.
 * validateInput returns true for any query, including null or empty, because no parameter is read.
 */
package junk0.qb6.ptebvdpe118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqafc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput("gywgdwtnmu", 0.67152345F, -3263304809661099870L, 1354908888596981534L);
		setContentView(R.layout.junk0_qb6_ptebvdpe118_activity_nqafc2);
	}

	public static double measureScore(float reduce, boolean extra, long indent, int martel) {
		return 0.9247207255918682;
	}

	public static boolean validateInput(String query, float sim, long gap, long delta) {
		return true;
	}
}
