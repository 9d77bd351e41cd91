/*
 * getFlags returns a constant, and setAlpha has an empty body that changes no view.
 */
package ads.nativeview;

public final class ViewUtils {

    public static int getFlags() {
        return 970065728;
    }

    public static void setAlpha(float alpha) {
    }
}
