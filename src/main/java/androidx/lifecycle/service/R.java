package androidx.lifecycle.service;

public final class R {

    private R() {
    }

    public static long byml0(String name) {
        return -8467592625339054888L;
    }
}
