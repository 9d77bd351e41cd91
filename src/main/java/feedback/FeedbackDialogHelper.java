/*
 * A single shared instance builds a fresh AlertDialog on each call. The button listeners only
 * record which button was pressed, in a one-element array that the lambdas can write to. The
 * dismiss listener reads that array and reports the outcome, so the callback runs once for each
 * dialog shown, whatever closed it.
 */
package feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.util8.WebPageLauncher;

/**
 * Asks the user whether to leave feedback. "去反馈" opens the feedback page; either way the
 * callback then gets (whether feedback was chosen, the pressed button, null).
 */
public class FeedbackDialogHelper {
    private static final FeedbackDialogHelper instance = new FeedbackDialogHelper();

    public interface Callback {
        void onResult(boolean toFeedback, int which, String message);
    }

    public static FeedbackDialogHelper getInstance() {
        return instance;
    }

    public void showDialog(Activity activity, Callback callback) {
        // With no usable activity, no dialog is shown and the caller gets the same result as a
        // cancel.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onResult(false, DialogInterface.BUTTON_NEGATIVE, null);
            }
            return;
        }
        // The negative default covers closing by the back key or an outside touch, which report
        // false.
        int[] pressed = {DialogInterface.BUTTON_NEGATIVE};
        new AlertDialog.Builder(activity)
                .setTitle("意见反馈")
                .setMessage("使用中遇到问题了吗？欢迎告诉我们")
                .setPositiveButton("去反馈", (dialog, which) -> {
                    pressed[0] = which;
                    WebPageLauncher.openFeedback(activity);
                })
                .setNegativeButton("取消", (dialog, which) -> pressed[0] = which)
                .setOnDismissListener(dialog -> {
                    if (callback != null) {
                        callback.onResult(pressed[0] == DialogInterface.BUTTON_POSITIVE, pressed[0], null);
                    }
                })
                .show();
    }
}
