/*
 * Reads a constant alpha value on creation, keeps nothing of it, and sets a fixed layout;
 * readAlpha takes no input and returns the same float each time.
 */
package junk4.sm0.gjkrndcxsviby70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvshrky0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAlpha();
        setContentView(R.layout.junk4_sm0_gjkrndcxsviby70_activity_kvshrky0);
    }

    public static float readAlpha() {
        return 0.10341656f;
    }
}
