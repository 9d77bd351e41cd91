/*
 * Both settings methods have empty bodies, so neither the volume nor the presets are stored.
 */
package ad.core;

public final class AdSettings {
    public static void setVolume(float newVolume) {
    }

    public static void applySettings(int presetType, boolean enable, String versionCode) {
    }
}
