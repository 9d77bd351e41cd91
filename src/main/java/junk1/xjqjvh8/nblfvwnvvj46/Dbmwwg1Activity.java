/*
 * Displays one fixed layout on creation. Both static helpers return fixed strings; only the first
 * is called, and its result is not kept.
 */
package junk1.xjqjvh8.nblfvwnvvj46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbmwwg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dbmwwg1Activity.getHostName();
		setContentView(R.layout.junk1_xjqjvh8_nblfvwnvvj46_activity_dbmwwg1);
	}

	public static String getHostName() {
		return "dcevlndaon";
	}

	public static String resolveAlias() {
		return "bvngvt";
	}
}
