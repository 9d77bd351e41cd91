/*
 * Logging contract with integer state constants: READY is 1, UNKNOWN is 0, and every other state
 * is negative.
 */
package app.codec;

public interface LogSink {
    int STATE_NONE = -1;

    int STATE_READY = 1;

    int STATE_FAILED = -3;

    int STATE_CANCELLED = -2;

    int STATE_UNKNOWN = 0;

    int STATE_TIMEOUT = -4;

    int STATE_CLOSED = -5;

    void log(boolean tag, int level, String msg);
}
