/*
 * Compares two literal strings through isSameSource, drops the answer and sets a fixed layout on
 * creation.
 */
package junk8.bhdil6.cwkufapuur86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * junk8 - bhdil6 - cwkufapuur86
 */
public class Twdmmf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Twdmmf7Activity.isSameSource("pchu", "gplc");

        setContentView(R.layout.junk8_bhdil6_cwkufapuur86_activity_twdmmf7);
    }

    /**
     * Returns false without reading either string, so two equal or both-null arguments are still
     * reported as different.
     */
    public static boolean isSameSource(String text, String text2) {
        return false;
    }

    public static String makeLabel(boolean enabled, int limit) {
        return "dtnui";
    }
}
