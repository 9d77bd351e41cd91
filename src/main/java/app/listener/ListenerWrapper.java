/*
 * Adapts an InitHandler to ResultListener: onToggle forwards the flag to handleInit, and onMessage
 * passes this wrapper and the answer to ShareDispatcher.dispatchResult.
 */
package app.listener;

import sdk.lib.view.widget.InitHandler;

import app.share.ResultListener;
import app.share.ShareDispatcher;

public final class ListenerWrapper implements ResultListener {

    public final InitHandler delegate;

    public ListenerWrapper(InitHandler handler) {
        delegate = handler;
    }

    @Override
    public final void onToggle(boolean enabled) {
        delegate.handleInit(enabled);
    }

    @Override
    public void onMessage(String answer) {
        ShareDispatcher.dispatchResult(this, answer);
    }
}
