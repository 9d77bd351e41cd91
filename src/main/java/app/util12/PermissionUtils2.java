/*
 * Checks whether the context holds the storage-write or phone-state runtime permission by
 * comparing checkSelfPermission's result with 0, which is PackageManager.PERMISSION_GRANTED. The
 * other static methods ignore their arguments and return fixed values or do nothing.
 */
package app.util12;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    public static boolean hasWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                "android.permission.READ_PHONE_STATE") == 0;
    }

    public static double constantDouble(float value, boolean flag, int count) {
        return 0.6590502923460848;
    }

    public static float constantFloat() {
        return 0.87310386F;
    }

    public static String constantString(int count) {
        return "vklhgchq";
    }

    public static void noOp(boolean flag, boolean otherFlag) {}
}
