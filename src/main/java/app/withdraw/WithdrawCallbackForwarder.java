package app.withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads5.AdCallbacks;
import app.ads5.VideoVelmeTro;

/**
 * 广告回调转发器
 */
public final class WithdrawCallbackForwarder implements AdCallbacks.VideoCallback {

    private final DayWithdrawDialog dialog;

    public WithdrawCallbackForwarder(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only this callback reaches the dialog. The others go to VideoVelmeTro with this forwarder as
     * the source.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        dialog.onVideoResponse(success, message);
    }

    @Override
    public void onVideoShow(String width) {
        VideoVelmeTro.notifyVideoShow(this, width);
    }

    @Override
    public void onVideoSkip() {
        VideoVelmeTro.notifyVideoStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoVelmeTro.notifyVideoEnd(this);
    }
}
