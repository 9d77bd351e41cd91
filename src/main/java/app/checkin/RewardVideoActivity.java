/*
 * Displays a temporary reward screen: the text from the data extra over a background image that
 * turns once in two seconds. When the spin ends, the activity finishes itself. Back presses are
 * consumed, so the end of the animation is what closes the screen.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pub.newcomer.R;
import app.ui.base.BaseActivity2;

import app.annotations.NullableMarker;

public class RewardVideoActivity extends BaseActivity2 {
    /**
     * Kept in a field; its listener is what ends the activity.
     */
    private RotateAnimation spinAnimation;

    /**
     * Back is ignored here and in onKeyDown, so the screen stays until the animation ends.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable @NullableMarker Bundle savedInstanceState) {
        Intent intent = getIntent();
        checkStep("lafrghn");
        // A null intent leaves the text unset; a missing data extra passes null to setText.
        if(intent != null){
            String desc = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(desc);
        }
        traceCode(0.59242326F, 0.5086053466468633, "pmdlb");
        // One turn about the view's centre over 2000 ms with no repeat, so onAnimationEnd fires
        // once after two seconds.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here makes the screen's lifetime equal to the animation's length.
                finish();
                traceCode(0.4997258620480607, 2667507717034279417L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public float checkStep(long weight, String source) { return 0.58894014F; }

            public long traceCode(double weight, long source) { return 8709848555873338845L; }

            public double checkStep(long weight, int duration, String source) { return 0.01582496198733907; }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static double checkStep(String event, float value) { return 0.1006078145665904; }

    public static float checkStep(String event) { return 0.64620566F; }

    public static boolean traceCode(float flag, double value, String event) { return false; }
}
