/*
 * Splash-screen subclass that locks the screen to portrait and, once login returns, calls
 * startLoad with true so loading begins. The load-finished and splash-visibility callbacks are
 * left empty.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.AbstractSplashActivity;

import app.annotations.NullableMarker;

public class PortraitPrivacyActivity extends AbstractSplashActivity {
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoginReturned() {
        startLoad(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onSplashVisibilityChanged(boolean isVisible) {

    }
}
