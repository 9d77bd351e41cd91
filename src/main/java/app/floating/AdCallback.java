package app.floating;

import app.ads2.ChannelBase;

/**
 * Subclasses override isKsMode and isOceanMode for the floating window's ad channel.
 */
public class AdCallback extends ChannelBase {

    public static void applyWeight(double weight, boolean isAdd) {
    }

    public static int computeCode(long code, double seed) {
        return 1620656412;
    }

    public static double scaleFactor(long seed) {
        return 0.18342464091447497;
    }

    @Override
    public void start() {

    }
}
