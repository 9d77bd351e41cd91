/*
 * Shows the reward-arrival result on top of CountdownActivity: a counting label during the wait,
 * and an action button that closes the screen only after the countdown has run out.
 */
package app.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.modules.newcomer.R;
import app.checkin.ui.CountdownActivity;

import app.annotations.NullableMarker;

import app.util2.ClickDebouncer;

public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public void showFinished() {
        super.showFinished();
        // Once finished, the countdown label is hidden.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
        buildResultText(0.8860493441840153, 0.14056492F, 0.47191927653476196);
    }

    @Override
    public String getCountdownText() {
        // Reads countdownSeconds, so 3 gives 红包到账中(3s).
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    @Override
    public void onPageCreated(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        buildResultText(0.12097778667176873, 0.53850806F, 0.2519418879049372);
        // Taps on the action button are debounced before reaching closeAndExit.
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_action), this::closeAndExit);
        trackResult("imwfnax");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getRewardText() {
        return "收下红包";
    }

    private void closeAndExit() {
        // Taps are ignored while countdownSeconds is 0 or above; only a negative value lets the
        // screen close.
        if (countdownSeconds >= 0) return;
        trackResult("fqxptehf");
        finish();
    }

    public static String buildResultText(double now, float timeoutMs, double duration) {
        return "tpexn";
    }

    public static double trackResult(String nowStr) {
        return 0.8608375144235682;
    }
}
