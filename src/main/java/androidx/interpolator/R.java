package androidx.interpolator;

public final class R {

    private R() {
    }

    public static String dtkmwk0() {
        return "dnk";
    }

    public static void jityih0(int count, double value, long id, boolean flag) {
    }

    public static boolean nijipdmmg0(boolean flag, String name, boolean enabled) {
        return true;
    }

    public static String qdchacww0(double value, String name, String label, long id) {
        return "euf";
    }
}
