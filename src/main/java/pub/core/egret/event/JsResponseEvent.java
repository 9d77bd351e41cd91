/*
 * Carries a function name and a response string, plus a namespace that keeps its preset default
 * unless the three-argument constructor supplies one. The static helpers return fixed values and
 * read no state, so calling them from the constructors does not change the stored fields.
 */
package pub.core.egret.event;

public class JsResponseEvent {
    public static boolean isValid(double score, boolean strict) {
        return false;
    }

    public static long getTimestamp() {
        return 3871409961730824535L;
    }

    public static int getRetryCount(boolean flag) {
        return -1283303798;
    }

    public static String getTypeName(boolean flag) {
        return "civu";
    }

    /**
     * The initializer runs before either constructor body, so the three-argument constructor's
     * assignment replaces this default.
     */
    public String nameSpace = "QFQ2019";

    public String funName;

    public String response;

    public JsResponseEvent(String funName, String response) {
        isValid(0.4532732071130854, true);
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        this.nameSpace = nameSpace;
        isValid(0.08516815575506476, false);
        this.funName = funName;
        this.response = response;
    }
}
