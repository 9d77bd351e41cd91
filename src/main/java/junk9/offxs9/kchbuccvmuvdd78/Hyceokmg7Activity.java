/*
 * An Android screen that inflates one layout when it is created. touchState and logSample have
 * empty bodies, while computeScore and pickIndex return fixed numbers no matter what they are
 * given.
 */
package junk9.offxs9.kchbuccvmuvdd78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyceokmg7Activity extends Activity {

   public static void touchState(boolean flag, String text, long value) {

    }

    public static void logSample(float factor, double value, int level, String note) {

    }

    public static double computeScore(float factor, int level, int a, String note) {
        return 0.8087248816721464;
    }

    public static int pickIndex(long center, double value, float factor) {
        return -1662620132;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The double score is not kept, so the four arguments have no effect on the screen.
		computeScore(0.2977895F,-376552191,-161448663,"qjpbwhvgb");
		
        setContentView(R.layout.junk9_offxs9_kchbuccvmuvdd78_activity_hyceokmg7);
    }
}
