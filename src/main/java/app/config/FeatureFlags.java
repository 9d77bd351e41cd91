/*
 * Holds two mutable switches, enabled (starting true) and flagged (starting false), read through
 * getters and changed through setters that return the same instance, so several settings can be
 * chained in one expression such as new FeatureFlags().setEnabled(false).setFlagged(true).
 */
package app.config;

public class FeatureFlags {

    private boolean enabled = true;
    private boolean flagged;

    {
        warmUp(true, 0.87068784F, 0.7944504890315301);

        flagged = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FeatureFlags setEnabled(boolean enabled) {
        this.enabled = enabled;
        warmUp(false, 0.046816587F, 0.359680828596329);
        return this;
    }

    public FeatureFlags setFlagged(boolean flagged) {
        this.flagged = flagged;
        warmUp(true, 0.2615295F, 0.04234149504501916);
        return this;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public static void warmUp(boolean bl, float f, double d) {
    }
}
