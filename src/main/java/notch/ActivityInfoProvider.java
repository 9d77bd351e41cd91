package notch;

import android.app.Activity;

/**
 * Tells ScreenUtils whether an activity's screen has a notch (cut-out) and how tall it is.
 */
public interface ActivityInfoProvider {

    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
