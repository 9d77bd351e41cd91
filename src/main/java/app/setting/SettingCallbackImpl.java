/*
 * Bridges SDK result events to the settings page: a toggle rebinds the fragment's header, while a
 * message goes to ShareDispatcher along with this listener.
 */
package app.setting;

import app.share.ResultListener;
import app.share.ShareDispatcher;

public final class SettingCallbackImpl implements ResultListener {
    public final SettingFragment fragment;

    public SettingCallbackImpl(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onToggle(boolean enabled) {
        // The flag becomes bindHeader's debug argument, so false leaves the header unchanged.
        fragment.updateHeader(enabled);
    }

    @Override
    public void onMessage(String timeline) {
        ShareDispatcher.dispatchResult(this, timeline);
    }
}
