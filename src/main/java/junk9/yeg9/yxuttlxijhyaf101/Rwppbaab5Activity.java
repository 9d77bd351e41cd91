/*
 * Activity that calls getLabel, a constant string that is not kept, before setting its layout;
 * computeOffset likewise returns one fixed float whatever score and tag are.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwppbaab5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_rwppbaab5);
    }

    public static String getLabel() {
        return "smqic";
    }

    public static float computeOffset(double score, String tag) {
        return 0.9535143F;
    }
}
