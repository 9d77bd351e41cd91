/*
 * Holds a single static check whose result is true for every combination of arguments.
 */
package app.common;

public final class BooleanChecks {
    
    public static boolean checkFlags(boolean isEnable, float scaleX, float scaleY) {
        return true;
    }
}
