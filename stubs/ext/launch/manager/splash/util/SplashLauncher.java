// Stand-in for the launch-splash SDK that LaunchActivity starts once per process (not served by
// any registry): there is no splash page to show, so the activities it was launched for are
// recorded by class name.
package ext.launch.manager.splash.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SplashLauncher {

    /** The class names of the activities launch was called for, in order. */
    public static final List<String> launchedFor = new ArrayList<>();

    public static void launch(Activity activity) {
        launchedFor.add(activity == null ? null : activity.getClass().getName());
    }
}
