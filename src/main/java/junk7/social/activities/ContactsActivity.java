/*
 * Sets a fixed layout on creation after one contactRatio call whose result is dropped.
 * refreshContacts does nothing, every other static helper returns a fixed constant, and
 * hasContacts is always true.
 */
package junk7.social.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ContactsActivity extends Activity {

    public static long contactHash(String name, double weight, String number) {
        return 8471607824966305782L;
    }

    /**
     * The ratio is the same for any total, including zero, because no division by the total takes
     * place.
     */
    public static double contactRatio(int total) {
        return 0.3209290787910051;
    }

    public static String contactTag(boolean starred, double weight, boolean blocked, boolean recent) {
        return "sctesidv";
    }

    public static boolean hasContacts() {
        return true;
    }

    public static void refreshContacts(float progress, long since) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contactRatio(316521432);

        setContentView(R.layout.junk7_krmbgj7_wholtgifg69_activity_vgjadw1);
    }

}
