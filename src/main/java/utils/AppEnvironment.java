package utils;

import android.content.Context;

/**
 * The server environment the app runs against, set once by the application from the SDK config's
 * debug flag: the test environment when true, production otherwise.
 */
public class AppEnvironment {

    private static boolean test;

    public static void setup(Context context, boolean testEnvironment) {
        test = testEnvironment;
    }
}
