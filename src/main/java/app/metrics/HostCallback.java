/*
 * Operations a host exposes to callers: messages, dialogs, back and retry, error reports, and
 * access to its Activity.
 */
package app.metrics;

import android.app.Activity;

public interface HostCallback {

    void showMessage(String msg);

    void showDialog(String title, String message);

    void dismissDialog();

    void onBack2();

    void onRetry();

    void onError2(int errorCode, String errorMsg);

    Activity getActivity2();
}
