/*
 * Calls calcWeight and then inflates a fixed layout; each of the four static helpers returns its
 * own constant and ignores every argument it takes.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buqaxnim6Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(1256322757807150249L, -2030040613, 0.15860413387776406, -412816768);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_buqaxnim6);
    }

	public static float calcWeight(long id, int count, double value, int index) {
		return 0.23715782f;
	}

	public static long getWindow(float size) {
		return -929229960390619198L;
	}

	public static String buildHeader(int count, boolean flag, float value) {
		return "esjjlqq";
	}

	/**
	 * Neither the strings nor the time are read, so null strings are accepted and the result never
	 * changes.
	 */
	public static long computeStamp(float value, String first, String second, long time) {
		return 2594011095197667272L;
	}

}
