/*
 * A single static helper that returns a fixed double regardless of its arguments.
 */
package app.ui.popup;

final public class RatioHelper {

    static public double computeRatio(float ratio, String pname, long tag) {
        return 0.13194054953148493;
    }
}
