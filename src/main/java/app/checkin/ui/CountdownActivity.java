/*
 * Abstract base for a countdown screen that shows the coin amount and unit passed as intent
 * extras. It runs a once-per-second countdown on uiHandler, with the text supplied by the
 * subclass. When the counter reaches zero, it shows the reward text and reveals the close button.
 * finish removes all pending handler posts, which stops the countdown, and notifies CheckInManager
 * with this activity before closing. Back presses are ignored.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.checkin.R;
import app.main.feature.checkin.CheckInManager;
import app.ui.base.BaseActivity2;

import app.util2.ClickDebouncer;

/**
 * 倒计时基类，包含共用的逻辑
 */
public abstract class CountdownActivity extends BaseActivity2 {
    /**
     * Counts down once per second. With the default of 1, the first run shows the countdown text
     * and drops the value to 0; the run one second later shows the finished state.
     */
    public int countdownSeconds = 1; // 倒计时秒数
    public TextView countdownView;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public abstract String getRewardText();

    public abstract String getCountdownText();

    @Override
    public void onBackPressed() {
    }

    private void closeAndExit() {
        finish();
    }

    @Override
    public void finish() {
        // Stops any pending countdown tick so it cannot touch the views after the activity closes.
        uiHandler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().onActivityResume(activityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showFinished() {
        countdownView.setText(getRewardText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // The extras are read without a default, so if one is missing the value passed to
        // setTextById is null.
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));

        countdownView = findViewById(R.id.tv_countdown);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.iv_close), this::closeAndExit);

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // getCountdownText runs before the decrement, so it sees the current remaining
                // count. Once the count is 0 or below, the runnable stops reposting itself and the
                // countdown ends.
                if (countdownSeconds <= 0) {
                    showFinished();
                } else {
                    countdownView.setText(getCountdownText());
                    uiHandler.postDelayed(this, 1000);
                }
                countdownSeconds--;
            }
        });
    }
}
