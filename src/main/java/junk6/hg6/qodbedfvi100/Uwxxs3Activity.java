/*
 * Calls getPageTitle, which returns the same string for any int, and then shows one layout.
 */
package junk6.hg6.qodbedfvi100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwxxs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPageTitle(792758052);
        setContentView(R.layout.junk6_hg6_qodbedfvi100_activity_uwxxs3);
    }

    public static String getPageTitle(int role) {
        return "foxftf";
    }
}
