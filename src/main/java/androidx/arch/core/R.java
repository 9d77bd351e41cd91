package androidx.arch.core;

public final class R {

    private R() {
    }

    public static void slwpwlhari0(int count, boolean enabled, int mode, float scale) {
    }

    public static double xtmei0(String name, String label, boolean flag, float weight) {
        return 0.6047209291682589;
    }
}
