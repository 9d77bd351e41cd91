/*
 * Calls hasMatch and then inflates a fixed layout; the helpers return fixed strings or false, or
 * return immediately, without keeping state.
 */
package junk1.mvyj2.afelncwsbkqjs50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyyig5Activity extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasMatch("jtamr", 0.34357715f);
        setContentView(R.layout.junk1_mvyj2_afelncwsbkqjs50_activity_lyyig5);
    }

	public static void recordSample(float value, long start, boolean flag, long end) {
		return;
		
	}

	public static String getName() {
		return "dix";
	}

	public static boolean isPending() {
		return false;
	}

	/**
	 * No matching happens; any text, including null, gives false.
	 */
	public static boolean hasMatch(String text, float value) {
		return false;
	}

	public static String formatLabel(float value, int count, String text) {
		return "hmj";
	}

}
