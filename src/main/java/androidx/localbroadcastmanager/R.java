package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static String aun0() {
        return "kiflydpbn";
    }
}
