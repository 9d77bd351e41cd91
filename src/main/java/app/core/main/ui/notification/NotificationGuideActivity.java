/*
 * Shows a short-lived strip at the bottom-left of the screen, full width and as tall as its
 * content, that displays the app's launcher icon and closes itself after five seconds. launch
 * starts it from any activity; onPageCreated reshapes the window first, then sets the icon and
 * schedules finish on uiHandler. The transparent theme color and the overridden transition come
 * from the base activity hooks.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.core.main.R;

import app.util8.BitmapResources;

public class NotificationGuideActivity extends BaseActivity2 {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        trackLong(0.6890962696609747, -1262614982, 4132998274102157929L, 0.5653073745038625);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(8388608);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        trackLong(0.543698782857943, 771362803, -2129950808873000379L, 0.9250360918005697);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Without focus and with touch modality off, key events and touches outside the strip go
        // to the window behind it, so the screen underneath stays usable while the guide is shown.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        trackLong(0.7315424034671691, 1772981257, 3796577438365096007L, 0.2399341317307392);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Edits made to layoutParams reach the window only through this call.
        window.setAttributes(layoutParams);
        trackInt(0.5161515F, 1825368108179654033L);
        ImageView notificationLargeIcon = findViewById(R.id.notification_large_icon);
        // The icon is looked up by its mipmap name, so it follows whatever launcher icon the app
        // ships.
        notificationLargeIcon.setImageResource(BitmapResources.getMipmapId(NotificationGuideActivity.this, "ic_launcher"));

        // Closes after 5000 ms without needing any user action.
        uiHandler.postDelayed(() -> closeSelf(), 5000);
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    public static int trackInt(float arg, long arg2) {
        return -1912899926;
    }

    public static long trackLong(double arg, int arg2, long arg3, double arg4) {
        return -8255940671591272404L;
    }
}
