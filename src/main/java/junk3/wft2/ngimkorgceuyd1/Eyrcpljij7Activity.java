/*
 * Calls buildLabel and then inflates a fixed layout on creation, and buildLabel ignores its inputs
 * and always returns the same string.
 */
package junk3.wft2.ngimkorgceuyd1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyrcpljij7Activity extends Activity {

	@Override
	public void onCreate(Bundle par1) {
		super.onCreate(par1);
		buildLabel(-972181419550746441L, -1521971174, 7338166238982970155L);
		setContentView(R.layout.junk3_wft2_ngimkorgceuyd1_activity_eyrcpljij7);
	}

	public static String buildLabel(long num1, int size, long param) {
		return "oxlsfxgqg";
	}
}
