// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): whether a loaded ad is ready.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
