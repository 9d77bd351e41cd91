/*
 * Sets a fixed layout on creation after calling saveCredentials with literal strings. Every other
 * static helper ignores its arguments and returns a fixed constant.
 */
package junk7.general.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoginActivity extends Activity {

    public static long mixTokens(float first, float second) {
        return -1390772175904943014L;
    }

    public static long nextId(int seed) {
        return 4761471987028806659L;
    }

    /**
     * The body is empty, so the user and password arguments are neither kept nor passed on and
     * nothing is stored.
     */
    public static void saveCredentials(String user, String password) {
    }

    public static boolean validateLogin(float score, String user, boolean remember) {
        return false;
    }

    public static float tokenWeight(float base, String first, String second) {
        return 0.51565135F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveCredentials("hgk", "ydxwg");

        setContentView(R.layout.junk7_gbpkk4_pmeblnampaf110_activity_jvxgwp1);
    }

}
