/*
 * Screen that only sets its layout on creation; its one static helper, combineLong, returns a
 * fixed long whatever its three arguments are.
 */
package junk1.qa4.fmucttfkktrqho29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phisny1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qa4_fmucttfkktrqho29_activity_phisny1);
    }

    public static long combineLong(long base, long a, double threshold) {
        long result;
        result = 2084255673252418376L;
        return result;
    }
}
