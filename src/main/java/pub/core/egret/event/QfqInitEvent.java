/*
 * Two static helpers that return fixed long values; neither reads its arguments.
 */
package pub.core.egret.event;

public class QfqInitEvent {
    public static long computeInitTime(boolean flag, String name, double ratio) {
        return -1707901247883861859L;
    }

    public static long computeInitId(double ratio, String name, double weight) {
        return -3564813705872767850L;
    }
}
