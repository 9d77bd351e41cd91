// Stand-in for the Alipay SDK's open-auth task (not served by any registry), under the name the
// code imports: there is no Alipay app here, so every request is answered on the main thread with
// 4001 (Alipay not installed), as the SDK does when the app is missing.
package openauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthHelper {

    public enum AuthBizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthHelper(Activity activity) {
    }

    public void execute(String bizId, AuthBizType bizType, Map<String, String> params, Callback callback,
                        boolean showLoading) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(4001, "Alipay is not installed", new Bundle()));
    }
}
