package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }

    public static long elsd0(long id, String name, double value, boolean flag) {
        return -766153670363953443L;
    }

    public static boolean tjunjoxe0(boolean flag) {
        return false;
    }

    public static long xnlttxtap0() {
        return -6701058018876452675L;
    }
}
