/*
 * Calls formatFeedback before inflating the layout. It returns a fixed string that does not
 * contain the message passed in.
 */
package junk6.laflbo5.vnvifjxjid83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trqpna5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatFeedback("scgq");
        setContentView(R.layout.junk6_laflbo5_vnvifjxjid83_activity_trqpna5);
    }

    public static String getFeedbackTag(double weight) {
        return "fwaplbetbh";
    }
    /**
     * The body is empty, so calling it has no effect and changes no state.
     */
    public static void sendReport() {
    }
    public static String formatFeedback(String message) {
        return "bwaiy";
    }
}
