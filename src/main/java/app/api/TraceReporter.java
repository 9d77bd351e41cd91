/*
 * A single static reporting method with an empty body, so calls change nothing.
 */
package app.api;

public final class TraceReporter {

    public static void reportEvent(int type, int code, long time) {
    }
}
