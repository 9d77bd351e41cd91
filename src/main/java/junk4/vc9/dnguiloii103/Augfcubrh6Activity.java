/*
 * Shows one screen: onCreate finishes base setup, then calls formatCaption, which returns a fixed
 * string whatever its arguments. It discards that string before inflating the layout.
 */
package junk4.vc9.dnguiloii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Augfcubrh6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCaption(388704704,0.19637116202579608,false,985308273);
		setContentView(R.layout.junk4_vc9_dnguiloii103_activity_augfcubrh6);
	}
	public static String formatCaption(int input1, double input2,
			boolean input3, int input4) {
		return "drxyf";
	}
}
