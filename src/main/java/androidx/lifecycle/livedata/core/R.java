package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }

    public static double ejnivtpal0(int count, float scale, long id) {
        return 0.5739428258698706;
    }

    public static String njkwndn0(int count, long id) {
        return "wovqm";
    }

    public static float rmctkiukx0() {
        return 0.41948712F;
    }

    public static boolean ttidwbtjrw0(double value, long id, long timeout, float scale) {
        return true;
    }
}
