package plib.core.day.withdraw.ali.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import app.util8.ToastUtils2;

/**
 * Daily Alipay withdraw dialog. A rewarded video is watched before the withdraw, and
 * WithdrawCallbackForwarder hands the video's result back here.
 */
public class DayWithdrawDialog extends Dialog {

    public DayWithdrawDialog(Context context) {
        super(context);
    }

    /**
     * A video that was watched closes the dialog; a failed one leaves it open and shows the
     * failure message, if there is one.
     */
    public void onVideoResponse(boolean success, String message) {
        if (success) {
            dismiss();
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showShort(getContext(), message);
        }
    }
}
