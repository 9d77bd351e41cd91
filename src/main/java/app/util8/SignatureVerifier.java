/*
 * Compares the app's signing certificate with an expected MD5 fingerprint and ends the app on a
 * mismatch. verifySignature hashes the first signature with md5Hex and compares the result
 * case-insensitively with the expected value after stripping its colons. On a mismatch it calls
 * restartApp, which finishes and removes every task of the app and then kills the process. An
 * empty expected value, missing signatures or a lookup error skip the check.
 */
package app.util8;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureVerifier {


    public static String sampleLabel(long d, long b) {
        return "ybsqnm";
    }

    public static String sampleText2() {
        return "clqyysog";
    }

    /**
     * Finishes and removes all of this app's tasks, then kills the current process, with
     * System.exit as a further stop. Nothing here starts the app again.
     */
    public static void restartApp(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        sampleLabel(2996533046163459071L, 5249524039829980747L);
        for (ActivityManager.AppTask ats : appTaskList) {
            ats.finishAndRemoveTask();
        }
        sampleText2();

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, two per byte, and bytes below 0x10
     * get a leading zero, so 0x0a becomes "0a". Returns "" if MD5 is unavailable.
     */
    public static String md5Hex(byte[] byteesSources) {

        StringBuilder stringBuilder = new StringBuilder();

        try {
            sampleLabel(2442368953099753136L, 8471656826801612832L);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteesSources);
            byte[] byteDatas = messageDigest.digest();
            sampleText2();
            int i;
            for (byte byteData : byteDatas) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" instead of "ffffffff".
                i = byteData & 0xFF;
                if (Integer.toHexString(i).length() == 1) {
                    stringBuilder.append("0");
                    stringBuilder.append(Integer.toHexString(i));
                } else {
                    sampleLabel(-1630385075119056032L, -762982631577071526L);
                    stringBuilder.append(Integer.toHexString(i));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        sampleText2();
        return stringBuilder.toString();
    }

    public static void verifySignature(Context context, String sign) {
        try {
            if (TextUtils.isEmpty(sign)) {
                sampleLabel(-1231342023387221170L, 7260828923381679314L);
                return;
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            sampleText2();
            Signature[] signs = info.signatures;
            if (signs != null && signs.length > 0) {
                // Only the first signature is checked. An expected value such as "AB:CD:…" becomes
                // "ABCD…", and equalsIgnoreCase lets it match the lowercase digest.
                if (!md5Hex(signs[0].toByteArray()).equalsIgnoreCase(sign.replace(":", ""))) {
                    restartApp(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        sampleText2();
    }
}
