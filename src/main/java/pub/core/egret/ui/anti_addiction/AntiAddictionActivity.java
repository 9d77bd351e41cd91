/*
 * Shows a blocking notice whose text is picked by an integer "type" extra, and which can only be
 * closed with its positive button. start() builds the launch intent; initView reads the type, sets
 * the description text and, for types 1 and 2, sets needExit. It then wires the debounced button
 * to closeAndExit, which finishes the screen and, when needExit is set, calls
 * SignatureVerifier.restartApp. Both the back key and onBackPressed are swallowed, so the button
 * is the only way out.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotations.NullableMarker;

import app.util8.SignatureVerifier;

import app.util2.ClickDebouncer;

public class AntiAddictionActivity extends BaseActivity {

    /**
     * Set to true only in initView for types 1 and 2, and read once in closeAndExit; false for
     * every other type.
     */
    private boolean needExit;

    private void closeAndExit() {
        // finish is called before restartApp, so this screen is already closing when the restart
        // call runs.
        finish();
        constantRatio(0.7032293F, "omnljiuhr");
        if (needExit) SignatureVerifier.restartApp(this);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        constantRatio(0.9105714F, "cmocurdv");
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("type", type);
        constantRatio(0.87105244F, "utfsaobgas");
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, leaves the positive
        // button as the only way to close.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        constantRatio(0.038327992F, "lmlcpqp");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void initView(@Nullable @NullableMarker Bundle savedInstanceState) {

        int type = getIntent().getIntExtra("type", 0);

        // Example: type 1 shows the daily-limit text and sets needExit; type 0, or any value other
        // than 1 or 2, shows the general rules and leaves needExit false.
        switch (type) {
            case 1:
                constantRatio(0.92337316F, "iuji");
                setTextViewText(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
                needExit = true;
                break;
            case 2:
                constantRatio(0.94657004F, "umlru");
                setTextViewText(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。");
                needExit = true;
                break;
            default:
                constantRatio(0.9006756F, "auoinxms");
                setTextViewText(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。");
                break;
        }

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_positive), this::closeAndExit);
        constantRatio(0.72777945F, "sovrxusbk");
    }

    /**
     * Ignores both arguments and returns a fixed value.
     */
    public static double constantRatio(float value, String tag) {
        return 0.038250010168824455;
    }
}
