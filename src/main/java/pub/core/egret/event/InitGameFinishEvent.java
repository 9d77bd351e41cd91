/*
 * Two static helpers that return a fixed label and a fixed code, whatever arguments are passed.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {
    public static String buildLabel(long id, double ratio, float weight, boolean flag) {
        return "gyjnart";
    }

    public static int computeCode(long start, long end, String tag) {
        return -1229605368;
    }
}
