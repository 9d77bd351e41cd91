/*
 * Adapts ResultListener for a LaunchActivity: onToggle passes the stored flag and the toggled
 * value to onSplashStart, while onMessage hands this adapter and the message to
 * ShareDispatcher.dispatchResult.
 */
package ads.bridge;

import app.share.ResultListener;
import app.share.ShareDispatcher;
import app.main.pub.ui.home.LaunchActivity;

public final class FlagCallbackAdapter implements ResultListener {

    public final LaunchActivity delegate;
    public final boolean flag;

    public FlagCallbackAdapter(LaunchActivity delegate, boolean flag) {
        this.delegate = delegate;
        this.flag = flag;
    }

    @Override
    public void onMessage(String message) {
        ShareDispatcher.dispatchResult(FlagCallbackAdapter.this, message);
    }

    @Override
    public final void onToggle(boolean value) {
        delegate.onSplashStart(flag, value);
    }
}
