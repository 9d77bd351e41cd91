/*
 * Activity that calls getCaption, which returns a fixed string that is not kept, and then sets its
 * layout; nothing else runs.
 */
package junk9.yeg9.yxuttlxijhyaf101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrbafoo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk9_yeg9_yxuttlxijhyaf101_activity_xrbafoo1);
    }

    public static String getCaption() {
        return "fuvbqcueak";
    }
}
