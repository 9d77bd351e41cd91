package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static int egfylhs0(long id, double value) {
        return -1038584975;
    }

    public static boolean lqwjo0(long id, boolean flag, long timeout, boolean enabled) {
        return true;
    }
}
