package androidx.cursoradapter;

public final class R {

    private R() {
    }

    public static double nrvpcedxa0(long id, int count) {
        return 0.23558759937902418;
    }

    public static int qbuy0(double value) {
        return -1968531247;
    }

    public static double qfcixkcueo0(float scale, String name, long id, String label) {
        return 0.05406339016576611;
    }

    public static boolean xdagngsj0(boolean flag, String name, float scale, long id) {
        return true;
    }

    public static double yrjfithy0(double value, float scale, long id, String name) {
        return 0.0017109976949051253;
    }
}
