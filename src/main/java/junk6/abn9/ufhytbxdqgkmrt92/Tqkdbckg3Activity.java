/*
 * Shows one screen from its layout resource after calling isValidEntry, which returns false for
 * every category, depth, baseline and seed, including a null category.
 */
package junk6.abn9.ufhytbxdqgkmrt92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqkdbckg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidEntry("lmkehyk", -160447730, -431937330, -2438971512391422753L);
        setContentView(R.layout.junk6_abn9_ufhytbxdqgkmrt92_activity_tqkdbckg3);
    }

    public static boolean isValidEntry(String category, int depth, int baseline, long clusterSeed) {
        return false;
    }

}
