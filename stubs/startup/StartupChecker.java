// Stand-in for the startup-check SDK that LaunchActivity asks with its app key (not served by any
// registry): there is no check service, so the answer is whether an app key was given (1) or not
// (0), delivered on the main thread.
package startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class StartupChecker {

    public interface Callback {
        void onResult(int result);
    }

    private static final StartupChecker INSTANCE = new StartupChecker();

    public static StartupChecker getInstance() {
        return INSTANCE;
    }

    public void check(Context context, String appKey, Callback callback) {
        int result = TextUtils.isEmpty(appKey) ? 0 : 1;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
