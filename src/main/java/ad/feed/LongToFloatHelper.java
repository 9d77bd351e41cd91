package ad.feed;

public final class LongToFloatHelper {
    private LongToFloatHelper() {
    }

    /**
     * Returns a constant; the long argument is not read.
     */
    public static float toFloat(long value) {
        return 0.3542136F;
    }
}
