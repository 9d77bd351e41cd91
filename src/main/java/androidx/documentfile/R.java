package androidx.documentfile;

public final class R {

    private R() {
    }

    public static int beowsi0(int position, float scale, long id, boolean flag) {
        return 2075369677;
    }

    public static double gfk0(int position) {
        return 0.7861355565162493;
    }

    public static int lrik0(double x, double y, double width, double height) {
        return 781823584;
    }

    public static long tsbid0(boolean flag, String name) {
        return -1590696881597247537L;
    }
}
