/*
 * now returns one fixed long, whichever flags are passed.
 */
package app.util13;

public final class Clock {
    public static long now(boolean phase, boolean observed) {
        return 7370062385966810779L;
    }
}
