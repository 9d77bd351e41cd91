package listener;

import java.lang.ref.WeakReference;

import app.ads5.AdCallbacks;
import app.checkin.NewcomerRewardDialog;

/**
 * Closes the newcomer dialog once the interstitial shown on its close button has ended, the same
 * way as its back action. Every outcome ends in onResponse.
 */
public class CloseListener implements AdCallbacks.AdCallback {
    private final WeakReference<NewcomerRewardDialog> dialogRef;

    public CloseListener(NewcomerRewardDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onResponse(boolean b) {
        NewcomerRewardDialog dialog = dialogRef.get();
        if (dialog != null && !dialog.isFinishing()) {
            dialog.onBackPressedAction(false);
        }
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
