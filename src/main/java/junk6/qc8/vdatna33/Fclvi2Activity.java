/*
 * An Activity that calls setEnabledFlag(false), whose body is empty so no flag is stored, and then
 * inflates its layout.
 */
package junk6.qc8.vdatna33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fclvi2Activity extends Activity {

    public static void setEnabledFlag(boolean enabled) {
    }


    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setEnabledFlag(false);
		setContentView(R.layout.junk6_qc8_vdatna33_activity_fclvi2);
	}
    
}
