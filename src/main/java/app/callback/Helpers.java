/*
 * Each static helper here returns a fixed constant. isReady and getWeight ignore their arguments,
 * so no result ever varies.
 */
package app.callback;

public final class Helpers {

    public static boolean isReady(boolean cb, int bM) {
        return true;
    }

    public static long getSeed(){
        return -1700906604250291296L;
    }

    public static float getWeight(boolean wj) {
        return 0.78081346F;
    }

    public static float getFactor(){
        return 0.4236608F;
    }

    public static float getOffset(){
        return 0.06861341F;
    }
}
