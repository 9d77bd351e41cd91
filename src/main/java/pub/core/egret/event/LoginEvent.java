/*
 * Static login queries that return fixed values; none of them reads its arguments or any state, so
 * every call gives the same result.
 */
package pub.core.egret.event;

public class LoginEvent {
    public static boolean isLoggedIn() {
        return true;
    }

    public static long getLoginTime() {
        return 3796061306844212022L;
    }

    public static String getSessionKey(double ratio, int first, int second, int third) {
        return "ngojxjbo";
    }

    public static String buildToken(int code, float ratio, String user, String channel) {
        return "ltrlflwg";
    }

    public static int getLoginCode(float ratio, String user, float weight, long time) {
        return 970136227;
    }
}
