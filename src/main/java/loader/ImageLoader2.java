package loader;

import app.home.HomeActivity;
import app.share.ResultListener;
import app.share.ShareDispatcher;

/**
 * Adapts ResultListener to HomeActivity: the SDK's start result goes to onDialogResult, which
 * builds the home pages once the SDK has signed in.
 */
public final class ImageLoader2 implements ResultListener {

    public final HomeActivity delegate;

    public ImageLoader2(HomeActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onMessage(String message) {
        ShareDispatcher.dispatchResult(this, message);
    }

    @Override
    public final void onToggle(boolean enabled) {
        delegate.onDialogResult(enabled);
    }
}
