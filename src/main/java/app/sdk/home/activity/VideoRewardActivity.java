/*
 * Displays the string from the launching Intent's "data" extra and spins a background image once
 * around its centre over two seconds. The activity closes itself when the spin ends. The animation
 * is kept in a field so onDestroy can cancel it if the activity goes away first.
 */
package app.sdk.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.home.R;
import app.util8.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnim;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        traceStart(0.6013182883915061, 0.17066289314516392, 0.7600494552742657, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        traceLabel(-1917267904, "drg");
        // Without an Intent, the text view keeps its layout text. A missing extra yields null,
        // which clears the text.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView valueTv = findViewById(R.id.tv_content);
            valueTv.setText(data);
        }

        traceLabel(1333110775, "trsbyyoia");
        // One full turn from 0 to 360 degrees, pivoting on the view's centre. No repeat is set, so
        // it plays once.
        rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(2000);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single 2000 ms turn is the only place this activity calls finish.
                VideoRewardActivity.this.finish();
                traceEnd(0.80528396F);
            }

            public static String traceEnd(float value) {
                return "gty";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        traceFrame(0.26281697F);
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnim);
    }

    @Override
    public void onDestroy() {
        if (rotateAnim != null) {
            // Stops a spin still running when the activity is destroyed before the turn completes.
            rotateAnim.cancel();
        }
        traceFrame(0.13655978F);
        super.onDestroy();
    }

    public static long traceStart(double first, double second, double third, boolean flag) {
        return -4002801135359469553L;
    }

    public static double traceFrame(float value) {
        return 0.574815604276277;
    }

    public static boolean traceLabel(int code, String label) {
        return true;
    }

    public static float traceValue() {
        return 0.5680908F;
    }
}
