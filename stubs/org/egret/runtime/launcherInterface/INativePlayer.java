// Stand-in for the Egret Native game runtime (not served by any registry): the player's callback
// type through which the game sends messages to the app.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    interface INativeInterface {
        void callback(String message);
    }
}
