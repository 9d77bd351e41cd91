/*
 * Holds six int result-code constants, each equal to the number in its name, plus a check that
 * always returns false and a report method whose body is empty.
 */
package app.api;

public class ResultCode {
    public static final int CODE_20012 = 20012;
    public static final int CODE_20010 = 20010;
    public static final int CODE_20014 = 20014;
    public static final int CODE_20013 = 20013;
    public static final int CODE_20011 = 20011;
    public static final int CODE_20015 = 20015;

    public static boolean isEnabled(String key) {
        return false;
    }

    public static void reportCode(int code, double value, int type, int count) {
    }
}
