/*
 * Screen that calls computeFloat during onCreate and then sets its layout; computeFloat returns
 * one small fixed float regardless of amount or label.
 */
package junk1.tfsve1.hkkbxj23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxbncmx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloat(910987425, "dvgsxu");
        setContentView(R.layout.junk1_tfsve1_hkkbxj23_activity_qxbncmx1);
    }

    public static float computeFloat(int amount, String label) {
        float result;
        result = 0.00012338161f;
        return result;
    }
}
