/*
 * Implements the Egret runtime's native-interface callback, keeping a label given at construction
 * and formatting it with each received payload.
 */
package app.egret.bridge;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

public class NativeCallback implements INativePlayer.INativeInterface {

    private static final String TAG = "\u0f5c";

    private String label;

    public NativeCallback(String label) {
        this.label = label;
    }

    @Override
    public void callback(String eee) {
        String format = String.format(Locale.getDefault(), "%s: [%s]", label, eee);
    }

}
