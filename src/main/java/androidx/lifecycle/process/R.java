package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static String dwb0(float min, float max) {
        return "nfipu";
    }

    public static int eytciaq0(int position, String name) {
        return -880929631;
    }

    public static void lxmqsnags0(double value, int count, boolean flag, double limit) {
    }
}
