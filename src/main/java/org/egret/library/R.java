package org.egret.library;

public final class R {
    private R() {
    }

    public static int dkavcckgo0(boolean flag) {
        return -279953923;
    }

    public static String jjmk0(double score, long code, String source) {
        return "dubmiwnr";
    }

    public static float rlnuosuj0(boolean flag, int count, String delta) {
        return 0.18213695F;
    }
}
